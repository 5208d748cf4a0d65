/*
 * Walks from the apps list into one app's activity list and checks what tapping and the context
 * menu do. A non-exported SecretActivity is added beside the installed ones and must stay hidden
 * while hide_private is at its default. A tap opens the details unless allowTapLaunch is set, in
 * which case it starts the activity. The context menu offers Launch and Edit, which lead to the
 * same two outcomes.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.content.pm.ActivityInfo
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.chooseContextAction
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.itemWithText
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.openContextMenu
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.visibleTexts
import de.calrezo.activitylauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityListFragmentTest {

    @Test
    fun tappingAnAppListsItsActivitiesThatLaunchOrOpenDetailsAlsoFromTheContextMenu() {
        installTestApp("com.example.notes", "Notes", "MainActivity", "EditorActivity")
        // exported = false makes the activity private, and sharing the installed app's
        // ApplicationInfo puts it under Notes.
        shadowOf(testApp.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = "com.example.notes"
            name = "com.example.notes.SecretActivity"
            nonLocalizedLabel = "SecretActivity"
            exported = false
            applicationInfo = testApp.packageManager.getApplicationInfo("com.example.notes", 0)
        })
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        waitUntil { activity.findViewById<RecyclerView>(R.id.rvPackages)?.let { "Notes" in visibleTexts(it) } == true }
        itemWithText(activity.findViewById(R.id.rvPackages)!!, "Notes").performClick()

        val activities = { activity.findViewById<RecyclerView>(R.id.rvActivities) }
        waitUntil { activities()?.let { "EditorActivity" in visibleTexts(it) } == true }
        val texts = visibleTexts(activities()!!)
        // Each row shows a name and the class relative to the package, so MainActivity appears
        // both plain and as .MainActivity.
        assertTrue(texts.containsAll(listOf("MainActivity", ".MainActivity", ".EditorActivity")))
        assertFalse("SecretActivity" in texts) // hide_private is on by default

        // Tap-to-launch off: the details open with the tapped activity.
        itemWithText(activities()!!, "EditorActivity").performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.ActivityDetailsFragment }
        // Going back rebuilds the list's views, which is why the activities lambda looks the
        // RecyclerView up again on every call.
        activity.navController.popBackStack()
        waitUntil { activities() != null && "EditorActivity" in visibleTexts(activities()!!) }

        // Tap-to-launch on: the tap starts it.
        testApp.settingsRepository.allowTapLaunch = true
        itemWithText(activities()!!, "EditorActivity").performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        assertEquals("com.example.notes.EditorActivity", shadowOf(testApp).nextStartedActivity.component?.className)

        // Context menu: launch, or edit in the details.
        assertEquals(listOf("Launch", "Edit"), openContextMenu(activities()!!, "EditorActivity"))
        // chooseContextAction picks an entry by its shown text from the menu opened just before.
        chooseContextAction("Launch")
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        assertEquals("com.example.notes.EditorActivity", shadowOf(testApp).nextStartedActivity.component?.className)
        // The menu is opened again because each choice closes it.
        openContextMenu(activities()!!, "EditorActivity")
        chooseContextAction("Edit")
        waitUntil { activity.navController.currentDestination?.id == R.id.ActivityDetailsFragment }
    }
}

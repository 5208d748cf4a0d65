/*
 * Checks the recents tab. Two launches are recorded directly in the repository, the second one a
 * moment after the first, and the tab must list them newest first. Tapping the older entry
 * launches it again and moves it to the top.
 */
package de.calrezo.activitylauncher.presentation.recents

import android.content.ComponentName
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.itemWithText
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.visibleTexts
import de.calrezo.activitylauncher.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecentsFragmentTest {

    @Test
    fun recentsTabListsLaunchedActivitiesNewestFirstAndATapLaunchesAgain() {
        installTestApp("com.example.notes", "Notes", "MainActivity", "EditorActivity")
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        waitUntil { activity.navController.currentDestination?.id == R.id.PackageListFragment }
        val editor = ComponentName("com.example.notes", "com.example.notes.EditorActivity")
        runBlocking {
            activity.recentsRepository.addRecent(editor)
            // The short pause makes sure MainActivity is recorded at a later moment than
            // EditorActivity.
            Thread.sleep(5)
            activity.recentsRepository.addRecent(ComponentName("com.example.notes", "com.example.notes.MainActivity"))
        }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.RecentsFragment
        // Each row also shows texts that start with a dot. Filtering those out leaves one name per
        // row, in list order.
        val names = { activity.findViewById<RecyclerView>(R.id.rvRecents)?.let(::visibleTexts).orEmpty().filter { !it.startsWith(".") } }
        waitUntil { names() == listOf("MainActivity", "EditorActivity") }

        itemWithText(activity.findViewById(R.id.rvRecents)!!, "EditorActivity").performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        assertEquals(editor, shadowOf(testApp).nextStartedActivity.component)
        // The tap counts as a new launch, so EditorActivity moves ahead of MainActivity.
        waitUntil { names() == listOf("EditorActivity", "MainActivity") }
    }
}

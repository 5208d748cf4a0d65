/*
 * Covers the favorites tab from end to end. A favorite is added through the repository, then the
 * bottom navigation switches to the tab. The row must show its icon, launch the activity on tap,
 * and record that launch in the recents repository. Its context menu offers three actions, and the
 * remove action empties the list.
 */
package de.calrezo.activitylauncher.presentation.favorites

import android.content.ComponentName
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {

    @Test
    fun favoritesTabListsFavoritesThatLaunchAndCanBeRemoved() {
        installTestApp("com.example.notes", "Notes", "MainActivity", "EditorActivity")
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        waitUntil { activity.navController.currentDestination?.id == R.id.PackageListFragment }
        val editor = ComponentName("com.example.notes", "com.example.notes.EditorActivity")
        // The component starts out as no favorite, so one toggle adds it. A second toggle would
        // take it out again.
        runBlocking { activity.favoritesRepository.toggleFavorite(editor) }

        // Setting selectedItemId triggers the same navigation as a user tap on the tab.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.FavoritesFragment
        val list = { activity.findViewById<RecyclerView>(R.id.rvFavorites) }
        // The list is looked up afresh each time, because the fragment and its RecyclerView exist
        // only after navigation completes.
        waitUntil { list()?.let { "EditorActivity" in visibleTexts(it) } == true }
        assertTrue(itemWithText(list()!!, "EditorActivity").findViewById<ImageView>(R.id.ivIcon)!!.drawable != null)

        itemWithText(list()!!, "EditorActivity").performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        assertEquals(editor, shadowOf(testApp).nextStartedActivity.component)
        // The recents flow is read once per check, and the wait ends once the launched component
        // appears in it.
        waitUntil { runBlocking { activity.recentsRepository.recents.first() }.any { it.componentName == editor } }

        assertEquals(listOf("Launch", "Edit", "Remove from favorites"), openContextMenu(list()!!, "EditorActivity"))
        chooseContextAction("Remove from favorites")
        // EditorActivity was the only favorite, so removing it leaves zero items.
        waitUntil { list()!!.adapter!!.itemCount == 0 }
    }
}

/*
 * Tests the shortcuts tab. Two shortcuts are saved through the fragment's use case, the second one
 * a moment later, and must be listed newest first. A tap opens the details screen with that
 * shortcut's ID. After going back, the context menu can pin the shortcut through ShortcutManager
 * and clear it from the list.
 */
package de.calrezo.activitylauncher.presentation.shortcuts

import android.content.pm.ShortcutManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.chooseContextAction
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.itemWithText
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.openContextMenu
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.visibleTexts
import de.calrezo.activitylauncher.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortcutsFragmentTest {

    @Test
    fun shortcutsTabListsSavedShortcutsNewestFirstOpensPinsAgainAndDeletes() {
        installTestApp("com.example.notes", "Notes", "MainActivity", "EditorActivity")
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        waitUntil { activity.navController.currentDestination?.id == R.id.PackageListFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.ShortcutsFragment
        waitUntil { activity.navController.currentDestination?.id == R.id.ShortcutsFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as ShortcutsFragment
        // `also` returns its receiver, so the result is the first save, the "Edit note" shortcut,
        // even though a second save follows.
        val editor = runBlocking {
            fragment.createShortcutUseCase.save(ShortcutRequest("com.example.notes", "com.example.notes.EditorActivity", "Edit note"))
                .also { Thread.sleep(5) }
                .also { fragment.createShortcutUseCase.save(ShortcutRequest("com.example.notes", "com.example.notes.MainActivity", "Notes home")) }
        }

        val list = { activity.findViewById<RecyclerView>(R.id.rvShortcuts) }
        // Texts starting with a dot are dropped, so each row contributes only its shortcut name.
        val names = { list()?.let(::visibleTexts).orEmpty().filter { !it.startsWith(".") } }
        // "Notes home" was saved last, so it is listed first.
        waitUntil { names() == listOf("Notes home", "Edit note") }

        itemWithText(list()!!, "Edit note").performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.ActivityDetailsFragment }
        // The details destination must receive the saved shortcut's ID as its shortcutId argument.
        assertEquals(editor.shortcutId, activity.navController.currentBackStackEntry!!.arguments!!.getString("shortcutId"))
        activity.navController.popBackStack()
        // Going back must show the same two rows in the same order.
        waitUntil { names() == listOf("Notes home", "Edit note") }

        assertEquals(listOf("Edit", "Create shortcut", "Clear"), openContextMenu(list()!!, "Edit note"))
        chooseContextAction("Create shortcut")
        val shortcutManager = testApp.getSystemService(ShortcutManager::class.java)!!
        // Pinning takes effect asynchronously, so the wait ends once a pinned shortcut has the
        // saved ID.
        waitUntil { shortcutManager.pinnedShortcuts.any { it.id == editor.shortcutId } }

        openContextMenu(list()!!, "Edit note")
        chooseContextAction("Clear")
        // Clearing removes only "Edit note" and leaves "Notes home".
        waitUntil { names() == listOf("Notes home") }
    }
}

/*
 * Starts the real MainActivity under Robolectric after installing two fake apps. It waits until
 * the apps list has rows, then prints the toolbar title, the search hint, the list texts and the
 * bottom navigation. The checked navigation entry is marked. It ends by asserting that the fake
 * "Notes" app appears.
 */
package de.calrezo.activitylauncher

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (`mvn -q test -Dtest=AppStart`): starts MainActivity as the launcher does,
 * waits for the apps list and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    /**
     * Fails with an AssertionError from waitUntil if the list stays empty for about ten seconds.
     */
    @Test
    fun start() {
        // Each extra class name becomes an exported activity, for example
        // com.example.notes.EditorActivity.
        installTestApp("com.example.notes", "Notes", "MainActivity", "EditorActivity")
        installTestApp("com.example.weather", "Weather", "ForecastActivity")
        // Set before the activity starts, so startup already sees it.
        testApp.settingsRepository.disclaimerAccepted = true

        val activity = startMainActivity()
        // The null check also covers a screen that has no rvPackages view yet.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.rvPackages)?.childCount ?: 0) > 0 }

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)!!
        val list = activity.findViewById<RecyclerView>(R.id.rvPackages)!!
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Collects the menu items by index, since Menu offers only size and getItem.
        val navItems = (0 until bottomNavigation.menu.size()).map { bottomNavigation.menu.getItem(it) }
        println("== ${activity.getString(R.string.app_name)} ==")
        println("Toolbar: ${toolbar.title}")
        println("Search field: ${activity.findViewById<TextInputLayout>(R.id.tilSearch)!!.hint}")
        println("List:")
        visibleTexts(list).forEach { println("  $it") }
        // The checked item is bracketed, for example "[Apps] | Favorites".
        println("Bottom navigation: " + navItems.joinToString(" | ") { (if (it.isChecked) "[${it.title}]" else "${it.title}") })
        // Only the label is checked, so the test does not depend on the order of the rows.
        assertTrue(visibleTexts(list).contains("Notes"))
    }
}

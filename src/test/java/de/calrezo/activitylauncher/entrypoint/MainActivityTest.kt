/*
 * Drives MainActivity through shared helpers on the test application. The loading screen is the
 * start destination before the apps list, the search field filters that list and the status line
 * counts matches. The disclaimer dialog shows until its positive button stores acceptance. The
 * bottom navigation reaches each tab, the toolbar menu opens SettingsActivity, and the support
 * reminder appears on the tenth start. Each test sets settingsRepository values before
 * startMainActivity, because the activity reads them as it starts.
 */
package de.calrezo.activitylauncher.entrypoint

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.shownApps
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.presentation.common.DisclaimerDialogFragment
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.visibleTexts
import de.calrezo.activitylauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun loadingScreenThenAppsListThatTheSearchFieldNarrows() {
        installTestApp("com.example.notes", "Notes", "MainActivity")
        installTestApp("com.example.weather", "Weather", "ForecastActivity")
        testApp.settingsRepository.disclaimerAccepted = true

        val activity = startMainActivity()
        assertEquals(R.id.LoadingFragment, activity.navController.graph.startDestinationId)

        val list = { activity.shownApps() }
        waitUntil { list().containsAll(listOf("Notes", "Weather")) }
        activity.findViewById<TextInputEditText>(R.id.tiSearch)!!.setText("weath")
        // The filter applies asynchronously, so the test waits for Notes to leave the list instead
        // of asserting at once; "weath" is only part of a label, so the filter matches on part of
        // the text.
        waitUntil { "Notes" !in list() }
        assertTrue("Weather" in list())
        // The status reads like "1 of N": one match shown out of N apps in total, and N depends on
        // how many apps the runtime reports, so only the first number is fixed.
        assertTrue(activity.findViewById<TextView>(R.id.tvStatus)!!.text.matches(Regex("1 of \\d+")))
    }

    @Test
    fun disclaimerShowsOnFirstStartUntilAccepted() {
        val first = startMainActivity()
        // No acceptance is set here, so the disclaimer must appear on this first start; it is
        // found by its tag in the activity's fragment manager.
        val dialog = (first.supportFragmentManager.findFragmentByTag(DisclaimerDialogFragment.TAG) as DialogFragment).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Acceptance is stored after the click without blocking, hence the wait before the second
        // start.
        waitUntil { testApp.settingsRepository.disclaimerAccepted }

        val second = startMainActivity()
        // A second activity on the same test app reads the stored acceptance and adds no
        // disclaimer fragment.
        assertNull(second.supportFragmentManager.findFragmentByTag(DisclaimerDialogFragment.TAG))
    }

    @Test
    fun bottomNavigationSwitchesTabsAndToolbarMenuOpensSettings() {
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        waitUntil { activity.navController.currentDestination?.id == R.id.PackageListFragment }

        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The loop ends back on the apps list, so every tab, the start one included, is reached by
        // selection.
        for (tab in listOf(R.id.FavoritesFragment, R.id.RecentsFragment, R.id.ShortcutsFragment, R.id.PackageListFragment)) {
            bottomNavigation.selectedItemId = tab
            waitUntil { activity.navController.currentDestination?.id == tab }
        }

        // Robolectric's clickMenuItem fires the options item, and the activity answers by starting
        // SettingsActivity, which is read from the shadow's started intents.
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun supportReminderShowsOnTheStartItNames() {
        testApp.settingsRepository.disclaimerAccepted = true
        // With nine earlier starts, this start raises the count to 10, the start on which the
        // support reminder must show.
        testApp.settingsRepository.startCount = 9

        val activity = startMainActivity()

        assertEquals(10, testApp.settingsRepository.startCount)
        val dialog = (activity.supportFragmentManager.findFragmentByTag(PaidDialogFragment.TAG) as DialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        // visibleTexts collects the text rendered in the dialog, so both the title and the message
        // strings must be on screen.
        assertTrue(visibleTexts(dialog.window!!.decorView).containsAll(listOf(
            activity.getString(R.string.title_dialog_support), activity.getString(R.string.dialog_support))))
    }
}

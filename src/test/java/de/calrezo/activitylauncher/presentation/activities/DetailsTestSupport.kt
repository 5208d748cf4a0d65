/*
 * Shared setup for tests that need the activity details screen or a launch plugin. openDetails
 * installs a sample app, starts the main activity, waits for the package list, then navigates
 * straight to the details destination and returns both the activity and the details fragment.
 * installPlugin registers one more activity that answers a given intent action, so plugin lists
 * can find it. Tests in this document call installPlugin before openDetails.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.entrypoint.MainActivity
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import org.robolectric.Shadows.shadowOf

/** The activity the details tests show: com.example.notes/.EditorActivity, installed. */
val editorRequest = ShortcutRequest("com.example.notes", "com.example.notes.EditorActivity", "Editor")

/** Starts the app, waits for the apps list and opens the details of [request] (global action). */
fun openDetails(
    request: ShortcutRequest = editorRequest,
    shortcutId: String? = null,
): Pair<MainActivity, ActivityDetailsFragment> {
    installTestApp("com.example.notes", "Notes", "MainActivity", "EditorActivity")
    // The flag is set before the activity starts. The wait below then confirms that the start
    // lands on the package list.
    testApp.settingsRepository.disclaimerAccepted = true
    val activity = startMainActivity()
    waitUntil { activity.navController.currentDestination?.id == R.id.PackageListFragment }
    activity.navController.navigate(ActivityListFragmentDirections.actionSelectActivity(request, null, shortcutId))
    // Navigation is posted to the main looper. Idling it finishes the fragment transaction, so the
    // primary navigation fragment read below is the details fragment and not the package list.
    shadowOf(Looper.getMainLooper()).idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
    // The cast throws ClassCastException if navigation did not land on ActivityDetailsFragment.
    return activity to host.childFragmentManager.primaryNavigationFragment as ActivityDetailsFragment
}

/** Installs an app whose one activity answers the plugin intent [action]. */
fun installPlugin(packageName: String, action: String): ComponentName {
    val component = ComponentName(packageName, "$packageName.Plugin")
    shadowOf(testApp.packageManager).addActivityIfNotPresent(component)
    // The filter is attached to the activity registered on the line above, so these two calls must
    // stay in this order.
    shadowOf(testApp.packageManager).addIntentFilterForActivity(component, IntentFilter(action))
    return component
}

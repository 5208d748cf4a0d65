/*
 * Checks that package broadcasts reach the apps screen while it is open. After a package is added
 * to the package manager and ACTION_PACKAGE_ADDED is sent with a package URI, its label appears in
 * the list. After the package is deleted and ACTION_PACKAGE_REMOVED is sent, the label disappears.
 * The package manager is changed before each broadcast, so a list reloaded on the broadcast sees
 * the new state.
 */
package de.calrezo.activitylauncher.entrypoint

import android.content.Intent
import android.net.Uri
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.shownApps
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageChangeReceiverTest {

    @Test
    fun installedAndRemovedAppsReachTheAppsScreen() {
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        val list = { activity.shownApps() }
        waitUntil { activity.navController.currentDestination?.id == R.id.PackageListFragment }

        installTestApp("com.example.weather", "Weather", "ForecastActivity")
        testApp.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.weather", null)))
        // The list updates asynchronously after the broadcast, so the check polls until the label
        // shows up.
        waitUntil { "Weather" in list() }

        shadowOf(testApp.packageManager).deletePackage("com.example.weather")
        testApp.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.example.weather", null)))
        waitUntil { "Weather" !in list() }
    }
}

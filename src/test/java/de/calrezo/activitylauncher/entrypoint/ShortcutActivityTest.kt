/*
 * Drives ShortcutActivity through each of its entry paths. As a shortcut picker it finishes with
 * RESULT_OK and the saved shortcut's intent. Launched with that intent, it starts the target and
 * records a recent. With a forged or orphaned shortcut id, or a malformed link, it shows an error
 * toast and starts nothing. With a valid activity link it forwards to MainActivity, which opens
 * the details screen. pinShortcut posts the details screen's fragment result itself, and launch
 * waits until the activity finishes, which it does once it has handled any of these paths.
 */
package de.calrezo.activitylauncher.entrypoint

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.belowApi33
import de.calrezo.activitylauncher.data.launcher.ViewIntentParserImpl
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutIntentUseCase
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.presentation.activities.DetailsResult
import de.calrezo.activitylauncher.presentation.shortcuts.ShortcutsViewModel
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShortcutActivityTest {
    /**
     * Used by every test; install puts this app in place before each test and also accepts the
     * disclaimer, so MainActivity starts without the dialog.
     */
    private val target = ShortcutRequest("com.example.notes", "com.example.notes.MainActivity", "Notes")

    @Before
    fun install() {
        installTestApp("com.example.notes", "Notes", "MainActivity")
        testApp.settingsRepository.disclaimerAccepted = true
    }

    /** A launcher asks for a shortcut, the details screen hands back the saved one: the launcher gets it. */
    private fun pinShortcut(): Intent {
        // ACTION_CREATE_SHORTCUT with an explicit class sends the activity down the picker path.
        val picker = Robolectric.buildActivity(ShortcutActivity::class.java,
            Intent(Intent.ACTION_CREATE_SHORTCUT).setClassName(testApp, ShortcutActivity::class.java.name)).setup().get()
        val navHost = picker.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // Posting under KEY_SAVED_SHORTCUT on the nav host's child manager gives the activity the
        // saved shortcut without driving the details UI.
        navHost.childFragmentManager.setFragmentResult(ShortcutActivity.KEY_SAVED_SHORTCUT,
            bundleOf(ShortcutActivity.KEY_SAVED_SHORTCUT to DetailsResult(target)))
        waitUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The untyped getParcelableExtra is deprecated but reads the extra on every API level,
        // including the run below API 33.
        @Suppress("DEPRECATION")
        return shadowOf(picker).resultIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)!!
    }

    private fun launch(intent: Intent): ShortcutActivity {
        val activity = Robolectric.buildActivity(ShortcutActivity::class.java, intent).setup().get()
        waitUntil { activity.isFinishing }
        return activity
    }

    @Test
    fun pinnedShortcutLaunchesItsActivityAndRecordsARecent() {
        val shortcut = pinShortcut()
        assertEquals(CreateShortcutIntentUseCase.ACTION_LAUNCH_SHORTCUT, shortcut.action)
        // Clears the activities started so far, so the next read sees only the shortcut's launch.
        shadowOf(testApp).clearNextStartedActivities()

        val activity = launch(shortcut)

        assertEquals(target.componentName, shadowOf(testApp).nextStartedActivity.component)
        // The recent is read from recentsRepository on a freshly started MainActivity, that is
        // from the app's own store.
        val recents = runBlocking { startMainActivity().recentsRepository.recents.first() }
        assertEquals(target.componentName, recents.first().componentName)
        // No toast means the launch path met no error.
        assertNull(ShadowToast.getLatestToast())
        activity.finish()
    }

    @Test
    fun shortcutPickerHandsBackTheSavedShortcutBelowApi33() {
        // The same picker flow runs under an API level below 33, and the returned intent must
        // still launch the target.
        val shortcut = belowApi33 { pinShortcut() }

        launch(shortcut)

        assertEquals(target.componentName, shadowOf(testApp).nextStartedActivity.component)
    }

    @Test
    fun shortcutWithoutValidSignatureShowsErrorAndLaunchesNothing() {
        // It has the right action and a shortcut id but no signature, so verification must reject
        // it.
        val forged = Intent(CreateShortcutIntentUseCase.ACTION_LAUNCH_SHORTCUT)
            .setClassName(testApp, ShortcutActivity::class.java.name)
            .putExtra(CreateShortcutIntentUseCase.EXTRA_SHORTCUT_ID, "forged")

        launch(forged)

        assertEquals(testApp.getString(R.string.error_invalid_signature), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(testApp).nextStartedActivity)
    }

    @Test
    fun shortcutWhoseSavedRecordIsGoneShowsNotFound() {
        val shortcut = pinShortcut()
        val id = shortcut.getStringExtra(CreateShortcutIntentUseCase.EXTRA_SHORTCUT_ID)!!
        val main = startMainActivity()
        // The shortcut is deleted through the app's own ShortcutsViewModel, and the test waits
        // until its list is empty so the row is gone before the launch.
        val shortcuts = ViewModelProvider(main)[ShortcutsViewModel::class.java]
        shortcuts.deleteShortcut(id)
        waitUntil { runBlocking { shortcuts.shortcuts.first().isEmpty() } }
        shadowOf(testApp).clearNextStartedActivities()

        launch(shortcut)

        assertEquals(testApp.getString(R.string.error_shortcut_not_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(testApp).nextStartedActivity)
    }

    @Test
    fun activityLinkIsCheckedThenOpensItsDetailsInMainActivity() {
        // createLink builds a link in the app's scheme, with withIntent = true adding the
        // request's intent; the package manager must resolve ACTION_VIEW for it to
        // ShortcutActivity.
        val link = Intent(Intent.ACTION_VIEW, ViewIntentParserImpl.createLink(target, withIntent = true))
        assertEquals(ShortcutActivity::class.java.name, testApp.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        launch(Intent(link).setClassName(testApp, ShortcutActivity::class.java.name))
        // ShortcutActivity only checks and forwards: its next started intent must target
        // MainActivity, and replayed there it must lead to ActivityDetailsFragment.
        val main = startMainActivity(shadowOf(testApp).nextStartedActivity.also {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
        })
        waitUntil { main.navController.currentDestination?.id == R.id.ActivityDetailsFragment }
        @Suppress("DEPRECATION")
        val shown = main.navController.currentBackStackEntry!!.arguments!!.getParcelable<ShortcutRequest>("shortcutRequest")!!
        assertEquals(target.componentName, shown.componentName)

        // The link names a package but no activity, which ShortcutActivity must report as an
        // invalid activity link.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("${ViewIntentParserImpl.LINK_SCHEME}://activity?package=com.example.notes"))
            .setClassName(testApp, ShortcutActivity::class.java.name))
        assertEquals(testApp.getString(R.string.error_invalid_activity_link), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(testApp).nextStartedActivity)
    }
}

/*
 * Checks the launch-plugin chooser opened from the details screen. With one launch plugin
 * installed, the chooser lists it and hides the shortcut-plugin section. Tapping the entry starts
 * the plugin activity with the plugin action, and carries the target activity's intent inside
 * EXTRA_INTENT.
 */
package de.calrezo.activitylauncher.presentation.common

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl
import de.calrezo.activitylauncher.databinding.FragmentActivityDetailsBinding
import de.calrezo.activitylauncher.presentation.activities.editorRequest
import de.calrezo.activitylauncher.presentation.activities.installPlugin
import de.calrezo.activitylauncher.presentation.activities.openDetails
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PluginChooserDialogFragmentTest {

    @Test
    fun chooserListsTheInstalledPluginsAndLaunchesThroughThePickedOne() {
        // This must run before openDetails, so the plugin is present when the chooser queries for
        // it.
        val plugin = installPlugin("com.example.launcher", ActivityLauncherProxyImpl.ACTION_LAUNCH_PLUGIN)
        val binding = FragmentActivityDetailsBinding.bind(openDetails().second.requireView())
        binding.btLaunchChooser.performClick()
        val dialog = { ShadowDialog.getLatestDialog() }
        // The list fills in after the dialog appears, so the test waits for at least one row.
        waitUntil { (dialog().findViewById<RecyclerView>(R.id.rvLaunchPlugins)?.childCount ?: 0) > 0 }
        // Only a launch plugin was registered, so both the shortcut-plugin label and its list must
        // be gone.
        assertEquals(View.GONE, dialog().findViewById<View>(R.id.tvShortcutPluginsLabel)!!.visibility)
        assertEquals(View.GONE, dialog().findViewById<View>(R.id.rvShortcutPlugins)!!.visibility)

        dialog().findViewById<RecyclerView>(R.id.rvLaunchPlugins)!!.getChildAt(0).performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        // The start is read from the application's shadow, so the launch goes through the
        // application context.
        val launched = shadowOf(testApp).nextStartedActivity
        assertEquals(ActivityLauncherProxyImpl.ACTION_LAUNCH_PLUGIN, launched.action)
        assertEquals(plugin, launched.component)
        // The wrapped intent must name the edited activity, com.example.notes/.EditorActivity.
        assertEquals(editorRequest.componentName,
            launched.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.component)
    }
}

/*
 * Launches an activity through a plugin activity chosen by the caller, not directly.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncherProxy
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Launch plugins are activities that answer [ACTION_LAUNCH_PLUGIN]; one gets the intent to start
 * in Intent.EXTRA_INTENT and the activity's name in Intent.EXTRA_TITLE.
 */
@Singleton
class ActivityLauncherProxyImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ActivityLauncherProxy {

    /**
     * startPlugin adds FLAG_ACTIVITY_NEW_TASK and turns a runtime failure into a failed Result
     * holding an AppError.
     */
    override fun launch(plugin: ComponentName, request: ShortcutRequest): Result<Unit> =
        startPlugin(context) {
            // setComponent aims at that one plugin, so the action only labels the request.
            Intent(ACTION_LAUNCH_PLUGIN).setComponent(plugin)
                .putExtra(Intent.EXTRA_INTENT, request.toIntent())
                .putExtra(Intent.EXTRA_TITLE, request.name)
        }

    companion object {
        /**
         * The plugin's manifest intent filter must declare this exact string.
         */
        const val ACTION_LAUNCH_PLUGIN = "de.calrezo.activitylauncher.action.LAUNCH_PLUGIN"
    }
}

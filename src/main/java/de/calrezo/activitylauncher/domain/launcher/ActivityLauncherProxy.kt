/*
 * Declares the plugin path for starting an activity: the whole request, not only its intent, goes
 * to another app's plugin activity.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.model.ShortcutRequest

interface ActivityLauncherProxy {
    /** Hands [request] to the launch plugin [plugin]; a failure holds an AppError. */
    fun launch(plugin: ComponentName, request: ShortcutRequest): Result<Unit>
}

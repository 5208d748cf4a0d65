/*
 * Declares the plugin path for shortcuts: the request and the intent the shortcut will start both
 * go to another app's plugin activity.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.content.ComponentName
import android.content.Intent
import de.calrezo.activitylauncher.domain.model.ShortcutRequest

interface ShortcutCreatorProxy {
    /** Hands the shortcut to the shortcut plugin [plugin]; a failure holds an AppError. */
    fun createShortcut(plugin: ComponentName, request: ShortcutRequest, shortcutIntent: Intent): Result<Unit>
}

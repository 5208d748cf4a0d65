package de.calrezo.activitylauncher.domain.launcher

import android.content.ComponentName
import android.content.Intent
import de.calrezo.activitylauncher.domain.model.PluginInfo
import de.calrezo.activitylauncher.domain.model.ShortcutRequest

interface ShortcutCreatorProxy {
    /** The installed shortcut plugins. */
    fun getPlugins(): List<PluginInfo>

    /** Hands the shortcut to the shortcut plugin [plugin]; a failure holds an AppError. */
    fun createShortcut(plugin: ComponentName, request: ShortcutRequest, shortcutIntent: Intent): Result<Unit>
}

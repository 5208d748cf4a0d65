/*
 * Hands a shortcut to a chosen plugin activity instead of the system launcher. It builds an
 * explicit intent that carries the shortcut in the legacy extras and passes it to startPlugin,
 * whose Result is returned unchanged.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreatorProxy
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shortcut plugins are activities that answer [ACTION_SHORTCUT_PLUGIN]; one gets the shortcut as
 * the legacy shortcut extras: id, signed intent, name and icon.
 */
@Singleton
class ShortcutCreatorProxyImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ShortcutCreatorProxy {

    /**
     * The legacy EXTRA_SHORTCUT_* constants are deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun createShortcut(
        plugin: ComponentName,
        request: ShortcutRequest,
        shortcutIntent: Intent,
    ): Result<Unit> = startPlugin(context) {
        // setComponent makes the intent explicit, so only the chosen plugin receives it; a request
        // without an id sends a null id extra.
        Intent(ACTION_SHORTCUT_PLUGIN).setComponent(plugin)
            .putExtra(Intent.EXTRA_SHORTCUT_ID, request.shortcutId)
            .putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            .putExtra(Intent.EXTRA_SHORTCUT_NAME, request.name)
            .putExtra(Intent.EXTRA_SHORTCUT_ICON, request.icon)
    }

    companion object {
        const val ACTION_SHORTCUT_PLUGIN = "de.calrezo.activitylauncher.action.SHORTCUT_PLUGIN"
    }
}

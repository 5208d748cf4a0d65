/*
 * Helpers the plugin proxies share: one lists the installed activities that answer a plugin
 * action, the other starts a plugin intent and returns a Result instead of throwing.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.PluginInfo

/** The activities that answer the plugin intent [action]. */
internal fun queryPlugins(context: Context, action: String): List<PluginInfo> {
    val packageManager = context.packageManager
    // The int-flags overload of queryIntentActivities is deprecated on newer API levels.
    @Suppress("DEPRECATION")
    return packageManager.queryIntentActivities(Intent(action), 0).map {
        // Label and icon are loaded for every match during the query; no match gives an empty
        // list.
        PluginInfo(ComponentName(it.activityInfo.packageName, it.activityInfo.name),
            it.loadLabel(packageManager).toString(), it.loadIcon(packageManager))
    }
}

/** Starts the plugin intent that [build] makes; a failure holds an AppError. */
internal fun startPlugin(context: Context, build: () -> Intent): Result<Unit> = try {
    // build runs inside the try, so an exception it throws also becomes a failure.
    context.startActivity(build().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    Result.success(Unit)
} catch (e: RuntimeException) {
    // Catches only RuntimeException, such as ActivityNotFoundException or SecurityException.
    Result.failure(AppError(R.string.error, e))
}

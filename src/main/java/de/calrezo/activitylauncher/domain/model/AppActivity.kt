/*
 * Describes one activity as the package repositories return it, with its label, icon resource and
 * flags.
 */
package de.calrezo.activitylauncher.domain.model

import android.content.ComponentName

/**
 * An activity of an installed app. [isDefault] marks the app's launcher activity, [isPrivate] one
 * that other apps may not start (not exported).
 */
data class AppActivity(
    val packageName: String,
    val className: String,
    val name: String,
    val shortClassName: String,
    val isDefault: Boolean,
    val isPrivate: Boolean,
    val iconResourceName: String?,
) {
    /**
     * Built anew on each read from packageName and className, so a copy with changed fields always
     * gets a matching component.
     */
    val componentName: ComponentName
        get() = ComponentName(packageName, className)
}

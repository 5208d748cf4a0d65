/*
 * Declares how activity, app and resource icons are loaded. The suspending loaders never fail and
 * fall back to the default activity icon, while loadIcon runs synchronously and returns null
 * instead. listIcons feeds the icon picker with resource names of the form that loadIcon takes.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable
import de.calrezo.activitylauncher.domain.model.IconInfo

interface IconLoader {
    /** The activity's icon, or the default activity icon when it cannot be loaded. */
    suspend fun loadActivityIcon(component: ComponentName): Drawable

    /** The app's icon, or the default activity icon when it cannot be loaded. */
    suspend fun loadPackageIcon(packageName: String): Drawable

    /** The icon named "package:type/name", or null when there is none. */
    fun loadIcon(resourceName: String): Drawable?

    /** The icons of the installed apps and their activities, for the icon picker. */
    suspend fun listIcons(): List<IconInfo>
}

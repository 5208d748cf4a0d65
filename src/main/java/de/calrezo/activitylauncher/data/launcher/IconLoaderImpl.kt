/*
 * Loads icons through PackageManager. On the IO dispatcher, activity and app icons fall back to
 * the default activity icon when the component or package is not installed. Icon resources are
 * looked up by full resource name, and listIcons collects every such name the package repository
 * knows, then loads each.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.launcher.IconLoader
import de.calrezo.activitylauncher.domain.model.IconInfo
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IconLoaderImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val packageRepository: PackageRepository,
    settingsRepository: SettingsRepository,
) : IconLoader {
    /**
     * Taken from the application context once and kept for the object's lifetime.
     */
    private val packageManager = context.packageManager

    /**
     * Never returns null: a missing component yields the system default icon.
     */
    override suspend fun loadActivityIcon(component: ComponentName): Drawable = withContext(Dispatchers.IO) {
        try {
            packageManager.getActivityIcon(component)
        } catch (e: PackageManager.NameNotFoundException) {
            packageManager.defaultActivityIcon
        }
    }

    /**
     * A missing package also gets the default activity icon.
     */
    override suspend fun loadPackageIcon(packageName: String): Drawable = withContext(Dispatchers.IO) {
        try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            packageManager.defaultActivityIcon
        }
    }

    /**
     * Runs on the caller's thread and returns null when the package, the resource id or the
     * drawable is missing.
     */
    override fun loadIcon(resourceName: String): Drawable? = try {
        // Name format is package:type/entry; "com.example:drawable/icon" loads resources of
        // com.example. Without a colon, substringBefore returns the whole string.
        val resources = packageManager.getResourcesForApplication(resourceName.substringBefore(':'))
        @Suppress("DiscouragedApi")
        val id = resources.getIdentifier(resourceName, null, null)
        // getIdentifier returns 0 when no resource has that name.
        if (id == 0) null else ResourcesCompat.getDrawable(resources, id, null)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: Resources.NotFoundException) {
        null
    }

    /**
     * One resource name can appear on the app and on several of its activities, but gets one
     * IconInfo.
     */
    override suspend fun listIcons(): List<IconInfo> {
        // LinkedHashSet drops repeated names and keeps first-seen order, apps before their
        // activities.
        val names = LinkedHashSet<String>()
        // first() takes the package list once rather than following later updates.
        packageRepository.packages.first().forEach { app ->
            app.iconResourceName?.let(names::add)
            packageRepository.getActivities(app.packageName).forEach { activity ->
                activity.iconResourceName?.let(names::add)
            }
        }
        // Names whose icon fails to load are dropped from the result.
        return withContext(Dispatchers.IO) {
            names.mapNotNull { name -> loadIcon(name)?.let { IconInfo(name, it) } }
        }
    }
}

/*
 * Reads installed apps and their activities from PackageManager and turns them into domain models.
 * Names and icons are resolved here: labels become strings, icons become resource names through
 * resourceName, and the launcher activity is marked as the default. A missing app gives null from
 * getPackage and an empty list from getActivities rather than an exception.
 */
package de.calrezo.activitylauncher.data.packages

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppPackage
import de.calrezo.activitylauncher.domain.packages.SystemPackageRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemPackageRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    settingsRepository: SettingsRepository,
) : SystemPackageRepository {
    private val packageManager = context.packageManager

    @Suppress("DEPRECATION")
    override fun getInstalledPackages(): List<AppPackage> =
        packageManager.getInstalledPackages(0).map { toAppPackage(it) }

    @Suppress("DEPRECATION")
    override fun getPackage(packageName: String): AppPackage? = try {
        toAppPackage(packageManager.getPackageInfo(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @Suppress("DEPRECATION")
    override fun getActivities(packageName: String): List<AppActivity> {
        val info = try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return emptyList()
        }
        // When the app has no launcher activity this is null, and no activity is marked default.
        val launcherClass = packageManager.getLaunchIntentForPackage(packageName)?.component?.className
        // activities is null for an app that declares none, which orEmpty turns into an empty
        // list.
        return info.activities.orEmpty().map { activity ->
            AppActivity(
                packageName = packageName,
                className = activity.name,
                name = activity.loadLabel(packageManager).toString(),
                shortClassName = activity.name.removePrefix(packageName),
                isDefault = activity.name == launcherClass,
                isPrivate = !activity.exported,
                iconResourceName = resourceName(activity.applicationInfo, activity.iconResource),
            )
        }
    }

    private fun toAppPackage(info: PackageInfo): AppPackage {
        val app = info.applicationInfo
        return AppPackage(
            packageName = info.packageName,
            name = app?.loadLabel(packageManager)?.toString() ?: info.packageName,
            version = info.versionName ?: "",
            iconResourceName = app?.let { resourceName(it, it.icon) },
            lastUpdated = info.lastUpdateTime,
        )
    }

    /** "package:type/name" of the app's resource [id], or null. */
    private fun resourceName(app: ApplicationInfo?, id: Int): String? {
        // Resource id 0 means no resource was set, such as an activity without its own icon.
        if (app == null || id == 0) return null
        return try {
            packageManager.getResourcesForApplication(app).getResourceName(id)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}

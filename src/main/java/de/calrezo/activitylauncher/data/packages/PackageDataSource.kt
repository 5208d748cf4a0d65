/*
 * Mirrors the installed apps and their activities into Room, using the system package data as the
 * source. Refreshing has two phases. First, every new or changed app is stored without activities
 * and marked not fully loaded. Then the activities are read for each app still marked that way,
 * which sets the mark. getActivities relies on that mark to decide whether it must read from the
 * system first, so the packages flow can show app rows before their activities arrive.
 */
package de.calrezo.activitylauncher.data.packages

import de.calrezo.activitylauncher.data.database.ActivityEntity
import de.calrezo.activitylauncher.data.database.AppPackageEntity
import de.calrezo.activitylauncher.data.database.PackageDao
import de.calrezo.activitylauncher.data.database.PackageWithActivities
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppPackage
import de.calrezo.activitylauncher.domain.packages.SystemPackageRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the installed apps and their activities in Room, read from PackageManager. */
@Singleton
class PackageDataSource @Inject constructor(
    private val packageDao: PackageDao,
    private val systemPackageRepository: SystemPackageRepository,
    settingsRepository: SettingsRepository,
) {
    /**
     * This flow comes from Room and emits again after every insert, update or delete below.
     */
    val packages: Flow<List<PackageWithActivities>> = packageDao.getAllPackagesFlow()

    /**
     * Drops removed apps, stores new and updated apps without activities, then reads the
     * activities of every app not fully loaded.
     */
    suspend fun refreshAll() {
        val installed = withContext(Dispatchers.IO) { systemPackageRepository.getInstalledPackages() }
        // This is a single snapshot of the stored rows, taken before any change is made.
        val stored = packages.first().associateBy { it.pkg.packageName }
        val installedNames = installed.mapTo(HashSet()) { it.packageName }
        // Apps that are stored but no longer installed are removed together with their activities.
        stored.keys.filter { it !in installedNames }.forEach { remove(it) }
        installed.forEach { app ->
            val old = stored[app.packageName]?.pkg
            // An app is rewritten when it is new, was never fully loaded, or has a different last
            // update time; an unchanged, fully loaded app keeps its row and activities.
            if (old == null || !old.isFullyLoaded || old.lastUpdated != app.lastUpdated) {
                packageDao.insertPackage(app.toEntity(isFullyLoaded = false))
            }
        }
        // This reads from the database after the inserts, so it also catches apps left not fully
        // loaded by an earlier interrupted refresh.
        packageDao.getNotFullyLoadedPackages().forEach { refreshPackage(it.packageName) }
    }

    /** Reads one app and its activities again, or removes it when it is no longer installed. */
    suspend fun refreshPackage(packageName: String) {
        // Both system reads run on the IO dispatcher; getPackage gives null when the app is not
        // installed.
        val (app, activities) = withContext(Dispatchers.IO) {
            systemPackageRepository.getPackage(packageName) to
                systemPackageRepository.getActivities(packageName)
        }
        if (app == null) {
            remove(packageName)
        } else {
            // The package row is marked fully loaded together with its new activity list.
            packageDao.updatePackageDetails(app.toEntity(isFullyLoaded = true),
                activities.map { it.toEntity() })
        }
    }

    /** The stored activities of the app, read first when they are not stored yet. */
    suspend fun getActivities(packageName: String): List<ActivityEntity> {
        val stored = packageDao.getPackageWithActivities(packageName)
        if (stored != null && stored.pkg.isFullyLoaded) return stored.activities
        // After the refresh the app may have been removed, so the second read can find nothing and
        // an empty list is returned.
        refreshPackage(packageName)
        return packageDao.getPackageWithActivities(packageName)?.activities.orEmpty()
    }

    private suspend fun remove(packageName: String) {
        // The activities are removed first, then the package row.
        packageDao.deleteActivitiesForPackage(packageName)
        packageDao.deletePackageByName(packageName)
    }

    private fun AppPackage.toEntity(isFullyLoaded: Boolean) =
        AppPackageEntity(packageName, name, version, iconResourceName, isFullyLoaded, lastUpdated)

    private fun AppActivity.toEntity() = ActivityEntity(
        packageName = packageName,
        name = name,
        shortCls = shortClassName,
        fullCls = className,
        isDefault = isDefault,
        isPrivate = isPrivate,
        iconResourceName = iconResourceName,
    )
}

/*
 * Exposes the stored packages and activities as domain models and delegates every load and refresh
 * to PackageDataSource. Activity lists go through isShown, so while hidePrivate is on,
 * non-exported activities are left out. getActivity looks up an activity by its full class name
 * without that filter. Both activity reads may read from the system first when the app is not
 * fully loaded.
 */
package de.calrezo.activitylauncher.data.packages

import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.data.database.ActivityEntity
import de.calrezo.activitylauncher.data.database.AppPackageEntity
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppPackage
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PackageRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val packageDataSource: PackageDataSource,
    private val settingsRepository: SettingsRepository,
) : PackageRepository {

    /**
     * Each Room emission is mapped again, so the list follows every stored change.
     */
    override val packages: Flow<List<AppPackage>> = packageDataSource.packages.map { list ->
        list.map { it.pkg.toAppPackage() }
    }

    override suspend fun getActivities(packageName: String): List<AppActivity> =
        packageDataSource.getActivities(packageName).filter(::isShown).map { it.toAppActivity() }

    override suspend fun getActivity(component: ComponentName): AppActivity? =
        packageDataSource.getActivities(component.packageName)
            .find { it.fullCls == component.className }?.toAppActivity()

    override suspend fun refreshPackage(packageName: String) =
        packageDataSource.refreshPackage(packageName)

    override suspend fun refreshAll() = packageDataSource.refreshAll()

    /**
     * The setting is read on every call, so toggling hidePrivate takes effect on the next read
     * without a refresh.
     */
    private fun isShown(activity: ActivityEntity) = !activity.isPrivate || !settingsRepository.hidePrivate

    private fun AppPackageEntity.toAppPackage() =
        AppPackage(packageName, name, version, iconResourceName, lastUpdated)

    private fun ActivityEntity.toAppActivity() =
        AppActivity(packageName, fullCls, name, shortCls, isDefault, isPrivate, iconResourceName)
}

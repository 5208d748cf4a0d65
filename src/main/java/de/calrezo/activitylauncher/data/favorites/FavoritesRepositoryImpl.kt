/*
 * Keeps favorite activities in Room and exposes them as shortcut requests. Rows are stored per
 * component with the time they were added. The favorites flow turns each emitted list into
 * ComponentNames and hands them to createShortcutRequests with the icon use case. Toggling reads
 * the current state and then writes the opposite.
 */
package de.calrezo.activitylauncher.data.favorites

import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.data.database.FavoriteDao
import de.calrezo.activitylauncher.data.database.FavoriteEntity
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.createShortcutRequests
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val favoriteDao: FavoriteDao,
    private val packageRepository: PackageRepository,
    private val getActivityIconUseCase: GetActivityIconUseCase,
    private val dispatcher: CoroutineDispatcher,
) : FavoritesRepository {

    /**
     * flowOn moves the mapping and upstream database work to the injected dispatcher, not the
     * collector's.
     */
    override val favorites: Flow<List<ShortcutRequest>> = favoriteDao.getAllFlow().map { list ->
        packageRepository.createShortcutRequests(context,
            list.map { ComponentName(it.packageName, it.className) }, getActivityIconUseCase)
    }.flowOn(dispatcher)

    /**
     * Reads straight from the DAO flow, without switching dispatcher.
     */
    override fun isFavorite(component: ComponentName): Flow<Boolean> =
        favoriteDao.isFavoriteFlow(component.packageName, component.className)

    /**
     * Returns the new state: true when the component was just added, false when it was just
     * removed.
     */
    override suspend fun toggleFavorite(component: ComponentName): Boolean = withContext(dispatcher) {
        if (favoriteDao.isFavorite(component.packageName, component.className)) {
            favoriteDao.delete(component.packageName, component.className)
            false
        } else {
            // The current time becomes the stored timestamp.
            favoriteDao.insert(FavoriteEntity(component.packageName, component.className,
                System.currentTimeMillis()))
            true
        }
    }
}

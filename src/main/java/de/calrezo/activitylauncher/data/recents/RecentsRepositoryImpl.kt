/*
 * Keeps the recently launched activities in Room and exposes them as shortcut requests. Each
 * emission of stored rows is turned into component names and passed to createShortcutRequests on
 * the injected dispatcher. addRecent stores a launch with the current time and then trims the
 * table.
 */
package de.calrezo.activitylauncher.data.recents

import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.data.database.RecentDao
import de.calrezo.activitylauncher.data.database.RecentEntity
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.recents.RecentsRepository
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
class RecentsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val recentDao: RecentDao,
    private val packageRepository: PackageRepository,
    private val getActivityIconUseCase: GetActivityIconUseCase,
    private val dispatcher: CoroutineDispatcher,
) : RecentsRepository {

    /**
     * flowOn moves the mapping, including the icon lookups, onto the injected dispatcher; every
     * database change maps the whole list again.
     */
    override val recents: Flow<List<ShortcutRequest>> = recentDao.getAllFlow().map { list ->
        packageRepository.createShortcutRequests(context,
            list.map { ComponentName(it.packageName, it.className) }, getActivityIconUseCase)
    }.flowOn(dispatcher)

    override suspend fun addRecent(component: ComponentName) = withContext(dispatcher) {
        recentDao.upsert(RecentEntity(component.packageName, component.className,
            System.currentTimeMillis()))
        // The trim runs after every insert, so at most MAX_RECENTS rows remain.
        recentDao.trim(MAX_RECENTS)
        // This makes the block, and so the override, return Unit instead of whatever trim returns.
        Unit
    }

    private companion object {
        const val MAX_RECENTS = 50
    }
}

/*
 * Exposes whether one component is a favorite as a flow, which a screen can collect to follow
 * later changes.
 */
package de.calrezo.activitylauncher.domain.usecase.favorites

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetIsFavoriteUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
) {
    operator fun invoke(component: ComponentName): Flow<Boolean> =
        favoritesRepository.isFavorite(component)
}

/*
 * Flips the favorite state of one component in FavoritesRepository and passes on the new state, so
 * the caller can update its view without reading it again.
 */
package de.calrezo.activitylauncher.domain.usecase.favorites

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository
import javax.inject.Inject

class ToggleFavoriteUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
) {
    /** Returns whether [component] is a favorite after the toggle. */
    suspend operator fun invoke(component: ComponentName): Boolean =
        favoritesRepository.toggleFavorite(component)
}

/*
 * Supplies the favorites flow to FavoritesFragment and removes favorites through
 * FavoritesRepository.
 */
package de.calrezo.activitylauncher.presentation.favorites

import android.content.ComponentName
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DispatchFunction
import javax.inject.Inject

/**
 * Holds no list of its own; favorites is read from the repository on first access.
 */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
) : ViewModel() {

    /** The favorite activities with name and icon, as the database holds them now. */
    @Suppress("UNCHECKED_CAST")
    val favorites: Flow<List<ShortcutRequest>> by lazy(DispatchFunction(4, favoritesRepository) as () -> Flow<List<ShortcutRequest>>)

    fun removeFavorite(component: ComponentName) {
        viewModelScope.launch {
            // toggleFavorite runs only when the first value of isFavorite reports the component as
            // a favorite. Removing a component that is not, or is no longer, a favorite therefore
            // changes nothing.
            if (favoritesRepository.isFavorite(component).first()) favoritesRepository.toggleFavorite(component)
        }
    }

    companion object {
        /**
         * Hands out the repository's favorites flow unchanged, typed as Any.
         */
        @JvmStatic
        fun loadFromRepository(favoritesRepository: FavoritesRepository): Any = favoritesRepository.favorites
    }
}

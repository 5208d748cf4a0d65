/*
 * Exposes the favorite activities as shortcut requests with names and icons, a per-component
 * favorite flag, and a toggle that adds or removes a favorite.
 */
package de.calrezo.activitylauncher.domain.favorites

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
    /** The favorite activities with name and icon, newest first. */
    val favorites: Flow<List<ShortcutRequest>>

    /**
     * Emits whether the component is a favorite and emits again when that changes.
     */
    fun isFavorite(component: ComponentName): Flow<Boolean>

    /** Adds or removes the favorite and returns whether it is one now. */
    suspend fun toggleFavorite(component: ComponentName): Boolean
}

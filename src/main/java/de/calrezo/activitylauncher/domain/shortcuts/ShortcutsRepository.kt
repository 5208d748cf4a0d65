/*
 * Declares storage for the user's saved shortcuts, keyed by shortcutId. The id saved here is what
 * a home-screen shortcut intent carries and what is looked up again when it is tapped, so deleting
 * an entry makes its pinned shortcut fail with not found.
 */
package de.calrezo.activitylauncher.domain.shortcuts

import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.Flow

interface ShortcutsRepository {
    /** The saved shortcuts, newest first; each has its shortcutId. */
    val shortcuts: Flow<List<ShortcutRequest>>

    suspend fun getShortcut(id: String): ShortcutRequest?

    /**
     * Saves [request] under its shortcutId, else under the id of an equal saved shortcut, else
     * (and always when [asNew]) under a new id; returns it with that id.
     */
    suspend fun saveShortcut(request: ShortcutRequest, asNew: Boolean = false): ShortcutRequest

    suspend fun deleteShortcut(id: String)
}

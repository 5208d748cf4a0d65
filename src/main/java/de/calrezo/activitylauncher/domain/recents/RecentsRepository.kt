/*
 * Declares the history of launched activities; addRecent records only the component, while recents
 * delivers full requests with name and icon.
 */
package de.calrezo.activitylauncher.domain.recents

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.Flow

interface RecentsRepository {
    /** The launched activities with name and icon, newest first. */
    val recents: Flow<List<ShortcutRequest>>

    suspend fun addRecent(component: ComponentName)
}

/*
 * Exposes RecentsRepository's recents flow to RecentsFragment without holding a list of its own.
 */
package de.calrezo.activitylauncher.presentation.recents

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.recents.RecentsRepository
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchFunction
import javax.inject.Inject

@HiltViewModel
class RecentsViewModel @Inject constructor(
    recentsRepository: RecentsRepository,
) : ViewModel() {

    /** The launched activities with name and icon, newest first. */
    @Suppress("UNCHECKED_CAST")
    val recents: Flow<List<ShortcutRequest>> by lazy(DispatchFunction(6, recentsRepository) as () -> Flow<List<ShortcutRequest>>)

    companion object {
        // Hands out the repository's recents flow unchanged, typed as Any.
        @JvmStatic
        fun loadFromRepository(recentsRepository: RecentsRepository): Any = recentsRepository.recents
    }
}

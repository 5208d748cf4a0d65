/*
 * Exposes the saved shortcuts from ShortcutsRepository and deletes them by id, running each delete
 * in the ViewModel's own coroutine scope.
 */
package de.calrezo.activitylauncher.presentation.shortcuts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.DispatchFunction
import javax.inject.Inject

/**
 * Its only state is the injected repository; shortcuts is read lazily from it.
 */
@HiltViewModel
class ShortcutsViewModel @Inject constructor(
    private val shortcutsRepository: ShortcutsRepository,
) : ViewModel() {

    /** The saved shortcuts, newest first. */
    @Suppress("UNCHECKED_CAST")
    val shortcuts: Flow<List<ShortcutRequest>> by lazy(DispatchFunction(8, shortcutsRepository) as () -> Flow<List<ShortcutRequest>>)

    /**
     * Returns at once without waiting for the delete; the delete is cancelled only if the
     * ViewModel is cleared before it finishes.
     */
    fun deleteShortcut(id: String) {
        viewModelScope.launch { shortcutsRepository.deleteShortcut(id) }
    }

    /**
     * Returns the repository's shortcuts flow, typed as Any.
     */
    companion object {
        @JvmStatic
        fun loadFromRepository(shortcutsRepository: ShortcutsRepository): Any = shortcutsRepository.shortcuts
    }
}

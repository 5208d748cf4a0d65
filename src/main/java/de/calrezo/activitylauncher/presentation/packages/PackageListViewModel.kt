/*
 * Combines the repository's app list with a query into one State holding the filtered list, the
 * total and the query. Any change to either input produces a new State.
 */
package de.calrezo.activitylauncher.presentation.packages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.domain.model.AppPackage
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * The installed apps narrowed by the search query. MainActivity's search field sets the query on
 * the instance scoped to the activity (ViewModelProvider(activity)), which the app list shares.
 */
@HiltViewModel
class PackageListViewModel @Inject constructor(
    packageRepository: PackageRepository,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** The apps that match [query], and how many apps there are in all. */
    data class State(val packages: List<AppPackage>, val total: Int, val query: String)

    /**
     * Starts empty, so all apps are shown until a query is set.
     */
    private val query = MutableStateFlow("")

    /** Null until the stored apps were read once. */
    val state: StateFlow<State?> = combine(packageRepository.packages, query) { packages, query ->
        val shown = if (query.isEmpty()) packages else packages.filter {
            // This is a case-insensitive substring match on name or package name. The query "CAM"
            // keeps an app named "Camera" and also one whose package is "a.b.cam".
            it.name.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true)
        }
        /**
         * total counts all apps, so the count line reads shown of total. The filtering runs on
         * defaultDispatcher, and the state is collected eagerly from creation, so it is ready
         * before any screen collects it.
         */
        State(shown, packages.size, query)
    }.flowOn(defaultDispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setQuery(query: String) {
        // Trimming makes " cam " filter like "cam", and a query of only spaces shows all apps.
        this.query.value = query.trim()
    }
}

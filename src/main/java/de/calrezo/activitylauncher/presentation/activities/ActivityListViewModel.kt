/*
 * Holds the package name from the navigation arguments and builds shortcut requests for that
 * screen's activities. The name is read once from the SavedStateHandle when the view model is
 * made, so it stays fixed across view recreation.
 */
package de.calrezo.activitylauncher.presentation.activities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.createShortcutRequest
import javax.inject.Inject

/** The app whose activities are listed (argument "packageName"). */
@HiltViewModel
class ActivityListViewModel @Inject constructor(
    private val packageRepository: PackageRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read in the constructor, so every later use sees the value the screen was opened with.
     */
    val packageName: String = ActivityListFragmentArgs.fromSavedStateHandle(savedStateHandle).packageName

    /** The request the details screen and the context actions work on. */
    suspend fun createRequest(activity: AppActivity, getActivityIconUseCase: GetActivityIconUseCase): ShortcutRequest =
        packageRepository.createShortcutRequest(activity.componentName, getActivityIconUseCase)
}

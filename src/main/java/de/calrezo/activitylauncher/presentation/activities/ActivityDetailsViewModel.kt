package de.calrezo.activitylauncher.presentation.activities

import android.app.Activity
import android.content.ComponentName
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.launcher.IconLoader
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import de.calrezo.activitylauncher.domain.usecase.external.ShareActivityUseCase
import de.calrezo.activitylauncher.domain.usecase.favorites.GetIsFavoriteUseCase
import de.calrezo.activitylauncher.domain.usecase.favorites.ToggleFavoriteUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.createShortcutRequest
import de.calrezo.activitylauncher.domain.usecase.launcher.toIconBitmap
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The details screen's state: the ShortcutRequest being edited (the navigation argument, or the
 * saved shortcut named by shortcutId) and whether the activity is a favorite; launching, sharing,
 * pinning and saving it. A request without a name is neither launched nor saved
 * ([Event.NameRequired]).
 */
@HiltViewModel
class ActivityDetailsViewModel @Inject constructor(
    private val packageRepository: PackageRepository,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    getIsFavoriteUseCase: GetIsFavoriteUseCase,
    private val launchActivityUseCase: LaunchActivityUseCase,
    private val createShortcutUseCase: CreateShortcutUseCase,
    private val shareActivityUseCase: ShareActivityUseCase,
    private val getActivityIconUseCase: GetActivityIconUseCase,
    private val iconLoader: IconLoader,
    private val settingsRepository: SettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    sealed interface Event {
        data class Message(@StringRes val messageRes: Int) : Event
        object NameRequired : Event
        object ShortcutCreated : Event
        data class Saved(val shortcut: ShortcutRequest) : Event
    }

    private val args = ActivityDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)!!

    private val _request = MutableStateFlow(
        args.shortcutRequest.copy(shortcutId = args.shortcutId ?: args.shortcutRequest.shortcutId))
    val request: StateFlow<ShortcutRequest> = _request

    val isFavorite: StateFlow<Boolean> = getIsFavoriteUseCase(request.value.componentName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        if (request.value.icon == null) {
            viewModelScope.launch {
                val stored = packageRepository.createShortcutRequest(request.value.componentName,
                    getActivityIconUseCase)
                update { it.copy(icon = it.icon ?: stored.icon) }
            }
        }
    }

    private fun update(change: (ShortcutRequest) -> ShortcutRequest) {
        _request.value = change(_request.value)
    }

    fun setName(name: String) = update { it.copy(name = name) }

    fun setLaunchPlugin(plugin: ComponentName?) = update { it.copy(launchPlugin = plugin) }

    fun setIntentDef(intentDef: IntentDef) = update { it.copy(intentDef = intentDef) }

    fun setIcon(icon: Bitmap) = update { it.copy(icon = icon) }

    /** Sets the icon named "package:type/name"; error_invalid_icon_resource when there is none. */
    fun setIconResource(resourceName: String) {
        val drawable = iconLoader.loadIcon(resourceName)
        if (drawable == null) {
            _events.trySend(Event.Message(R.string.error_invalid_icon_resource))
            return
        }
        setIcon(drawable.toIconBitmap())
    }

    fun toggleFavorite() {
        viewModelScope.launch { toggleFavoriteUseCase(request.value.componentName) }
    }

    /** Starts the activity with the current intent, through [plugin] when there is one. */
    fun launch(plugin: ComponentName? = request.value.launchPlugin) {
        val request = named() ?: return
        viewModelScope.launch { report(launchActivityUseCase(request, plugin)) }
    }

    /** Pins the shortcut (asking first when it exists), or hands it to the shortcut [plugin]. */
    fun createShortcut(activity: Activity, plugin: ComponentName? = request.value.shortcutPlugin) {
        val request = named() ?: return
        viewModelScope.launch {
            createShortcutUseCase(activity, request, plugin)
                .onSuccess { saved ->
                    if (saved == null) return@onSuccess
                    update { it.copy(shortcutId = saved.shortcutId) }
                    _events.send(Event.ShortcutCreated)
                }
                .onFailure { report(Result.failure<Unit>(it)) }
        }
    }

    /** Saves to the saved shortcuts, under a new id when [asNew]; hands the saved one back. */
    fun save(asNew: Boolean = false) {
        val request = named() ?: return
        viewModelScope.launch {
            val saved = createShortcutUseCase.save(request, asNew)
            update { it.copy(shortcutId = saved.shortcutId) }
            _events.send(Event.Saved(saved))
        }
    }

    /** Shares the activity's link, or with [withIntent] the shortcut with its intent. */
    fun share(withIntent: Boolean) {
        val request = request.value
        viewModelScope.launch { shareActivityUseCase(request, withIntent) }
    }

    private fun named(): ShortcutRequest? {
        val request = request.value.copy(name = request.value.name.trim())
        if (request.name.isEmpty()) {
            _events.trySend(Event.NameRequired)
            return null
        }
        return request
    }

    private suspend fun report(result: Result<Unit>) {
        val error = result.exceptionOrNull() ?: return
        _events.send(Event.Message(AppError.messageOf(error)))
    }
}

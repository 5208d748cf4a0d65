/*
 * Queries the installed plugins of each kind on the IO dispatcher and exposes them as two
 * StateFlows that the chooser dialog collects. The saved action decides which of the two queries
 * run, and both flows start as empty lists.
 */
package de.calrezo.activitylauncher.presentation.common

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl
import de.calrezo.activitylauncher.data.launcher.ShortcutCreatorProxyImpl
import de.calrezo.activitylauncher.data.launcher.queryPlugins
import de.calrezo.activitylauncher.domain.model.PluginInfo
import de.calrezo.activitylauncher.presentation.common.PluginChooserDialogFragment.PluginAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The installed launch and shortcut plugins for the chooser. The dialog's argument "action"
 * limits it to the plugins of that action; without it both kinds are offered.
 */
@HiltViewModel
class PluginChooserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Comes from the dialog's arguments; null means both kinds are queried.
     */
    private val action: PluginAction? = savedStateHandle[PluginChooserDialogFragment.ARG_ACTION]

    private val _launchPlugins = MutableStateFlow<List<PluginInfo>>(emptyList())
    val launchPlugins: StateFlow<List<PluginInfo>> = _launchPlugins

    private val _shortcutPlugins = MutableStateFlow<List<PluginInfo>>(emptyList())
    val shortcutPlugins: StateFlow<List<PluginInfo>> = _shortcutPlugins

    private var loaded = false

    /** Reads the installed plugins once. */
    fun load(context: Context) {
        // The flag is set before the coroutine starts, so a second call made while the first query
        // is still running does not start another.
        if (loaded) return
        loaded = true
        // Only the application context goes into the coroutine, so the query does not hold on to
        // the calling dialog's context.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            // Each kind is queried unless the action asks for the other one. CREATE_SHORTCUT skips
            // launch plugins, LAUNCH skips shortcut plugins, and null queries both.
            if (action != PluginAction.CREATE_SHORTCUT) {
                _launchPlugins.value = queryPlugins(appContext, ActivityLauncherProxyImpl.ACTION_LAUNCH_PLUGIN)
            }
            if (action != PluginAction.LAUNCH) {
                _shortcutPlugins.value = queryPlugins(appContext, ShortcutCreatorProxyImpl.ACTION_SHORTCUT_PLUGIN)
            }
        }
    }
}

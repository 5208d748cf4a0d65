/*
 * Shows the installed plugins in two lists and returns the tapped one to the caller through the
 * fragment result API. The dialog asks PluginChooserViewModel to load once and then collects its
 * two StateFlows. Each emission replaces one adapter's list and shows or hides that list together
 * with its label. A tap goes through the adapter's callback into choose, which publishes the
 * result and closes the dialog. Cancel closes it without a result.
 */
package de.calrezo.activitylauncher.presentation.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.calrezo.activitylauncher.databinding.DialogPluginChooserBinding
import de.calrezo.activitylauncher.domain.model.PluginInfo
import kotlinx.coroutines.launch

/**
 * Lists the installed launch plugins and shortcut plugins (a list without plugins is not shown)
 * and hands the picked one back as the fragment result [REQUEST_KEY]: the [PluginAction] under
 * "action" and the plugin's ComponentName under "launch_plugin" or "shortcut_plugin".
 */
class PluginChooserDialogFragment : DialogFragment() {
    /** What the chosen plugin is asked to do (bundle key "action"). */
    enum class PluginAction { LAUNCH, CREATE_SHORTCUT }

    private val viewModel: PluginChooserViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogPluginChooserBinding.inflate(LayoutInflater.from(requireContext()))
        // Each adapter's callback fixes both the action and the bundle key. A tap in the launch
        // list is always returned as LAUNCH under KEY_LAUNCH_PLUGIN, and a tap in the shortcut
        // list as CREATE_SHORTCUT under KEY_SHORTCUT_PLUGIN.
        val launchAdapter = PluginListAdapter { choose(PluginAction.LAUNCH, KEY_LAUNCH_PLUGIN, it) }
        val shortcutAdapter = PluginListAdapter { choose(PluginAction.CREATE_SHORTCUT, KEY_SHORTCUT_PLUGIN, it) }
        binding.rvLaunchPlugins.adapter = launchAdapter
        binding.rvShortcutPlugins.adapter = shortcutAdapter
        binding.btCancel.setOnClickListener { dismiss() }
        // load queries only on its first call, so a rebuilt dialog reuses the ViewModel's lists
        // instead of querying again.
        viewModel.load(requireContext())
        // The two flows are collected in separate coroutines because collect on a StateFlow never
        // returns, so one coroutine would never reach the second list.
        lifecycleScope.launch {
            viewModel.launchPlugins.collect {
                launchAdapter.plugins = it
                // The flows start with an empty list, so both sections stay hidden until a query
                // finds plugins. A kind the ViewModel does not query stays hidden for good.
                showIf(it.isNotEmpty(), binding.tvLaunchPluginsLabel, binding.rvLaunchPlugins)
            }
        }
        lifecycleScope.launch {
            viewModel.shortcutPlugins.collect {
                shortcutAdapter.plugins = it
                showIf(it.isNotEmpty(), binding.tvShortcutPluginsLabel, binding.rvShortcutPlugins)
            }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    private fun showIf(show: Boolean, vararg views: View) {
        views.forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
    }

    private fun choose(action: PluginAction, key: String, plugin: PluginInfo) {
        // The plugin is stored under its list's own key, so the receiver can tell the kind from
        // which key is present as well as from ARG_ACTION.
        setFragmentResult(REQUEST_KEY, bundleOf(ARG_ACTION to action, key to plugin.componentName))
        dismiss()
    }

    companion object {
        const val TAG = "plugin_chooser"
        const val REQUEST_KEY = "plugin_chooser"
        const val ARG_ACTION = "action"
        const val KEY_LAUNCH_PLUGIN = "launch_plugin"
        const val KEY_SHORTCUT_PLUGIN = "shortcut_plugin"

        /** A chooser for [action]'s plugins, or for both kinds when [action] is null. */
        fun newInstance(action: PluginAction? = null) = PluginChooserDialogFragment().apply {
            // A null action is stored as well. The ViewModel reads this entry through its
            // SavedStateHandle, which by viewModels() fills from the fragment's arguments.
            arguments = bundleOf(ARG_ACTION to action)
        }
    }
}

/*
 * Shows the activities of the package named in the navigation argument and acts on them. A tap
 * either launches or opens the details, depending on the allowTapLaunch setting, and the context
 * menu offers both. A long press first records the pressed activity in contextActivity; the
 * context menu built right after reads it, and its actions match item ids against the string ids
 * that addAction used. Launch and details work runs in the view lifecycle's scope, so it stops
 * when the view goes.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentActivityListBinding
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase
import kotlinx.coroutines.launch
import unnamed.DispatchFunction
import javax.inject.Inject

/**
 * The activities of one app. A tap launches while allow-tap-to-launch is on and otherwise opens
 * the details; the context menu launches or opens the details.
 */
@AndroidEntryPoint
class ActivityListFragment : Hilt_ActivityListFragment() {
    @Inject
    lateinit var activityListAdapterFactory: ActivityListAdapter.ActivityListAdapterFactory

    @Inject
    lateinit var getActivityIconUseCase: GetActivityIconUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var launchActivityUseCase: LaunchActivityUseCase

    /**
     * Created on first use, which happens in onCreateView when the package name is read.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy(DispatchFunction(1, this) as () -> ActivityListViewModel)

    /**
     * Set from onCreateView until onDestroyView and null otherwise, so reload is skipped while
     * there is no view.
     */
    private var adapter: ActivityListAdapter? = null

    /** The activity the open context menu is for. */
    private var contextActivity: AppActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActivityListBinding.inflate(inflater, container, false)
        val adapter = activityListAdapterFactory.create(viewModel.packageName)
        adapter.onItemClick = ::onActivityClick
        // A long press only records the activity; the menu itself comes from
        // registerForContextMenu on the list.
        adapter.onItemLongClick = { contextActivity = it }
        binding.rvActivities.adapter = adapter
        registerForContextMenu(binding.rvActivities)
        this.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Read again each time, so a changed hide-private setting shows.
        adapter?.reload()
    }

    private fun onActivityClick(activity: AppActivity) {
        // Read on every tap, so a changed setting takes effect without rebuilding the list.
        if (settingsRepository.allowTapLaunch) launch(activity) else openDetails(activity)
    }

    private fun launch(activity: AppActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed launch shows the error's message as a long toast and is not thrown.
            launchActivityUseCase(activity.componentName).onFailure(::showError)
        }
    }

    private fun openDetails(activity: AppActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Building the request suspends, so navigation waits for it. If the view is destroyed
            // first, the coroutine is cancelled and nothing navigates.
            val request = viewModel.createRequest(activity, getActivityIconUseCase)
            findNavController().navigate(ActivityListFragmentDirections.actionSelectActivity(request, null))
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // No menu is built when no item was long-pressed.
        val activity = contextActivity ?: return
        menu.setHeaderTitle(activity.name)
        addAction(menu, R.string.context_action_launch)
        addAction(menu, R.string.context_action_edit)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Ids other than the two added here are passed to the superclass, which gives its own
        // answer.
        val activity = contextActivity ?: return super.onContextItemSelected(item)
        when (item.itemId) {
            R.string.context_action_launch -> launch(activity)
            R.string.context_action_edit -> openDetails(activity)
            else -> return super.onContextItemSelected(item)
        }
        return true
    }

    /** Adds an action whose item id is its title's string id. */
    private fun addAction(menu: Menu, titleRes: Int): MenuItem = menu.add(Menu.NONE, titleRes, Menu.NONE, titleRes)

    private fun showError(error: Throwable) {
        Toast.makeText(requireContext(), AppError.messageOf(error), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Returns the ActivityListViewModel scoped to this fragment, so the same instance survives
         * view recreation.
         */
        @JvmStatic
        fun provideLazyValue(fragment: ActivityListFragment): Any =
            ViewModelProvider(fragment)[ActivityListViewModel::class.java]
    }
}

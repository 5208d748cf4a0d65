package de.calrezo.activitylauncher.presentation.activities

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.findNavController
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentActivityListBinding
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatchFunction
import javax.inject.Inject

/**
 * The activities of one app. A tap launches while allow-tap-to-launch is on and otherwise opens
 * the details; the context menu launches, toggles the favorite, creates a shortcut, shares or
 * opens the details.
 */
class ActivityListFragment : Hilt_ActivityListFragment() {
    @Inject
    lateinit var activityListAdapterFactory: ActivityListAdapter.ActivityListAdapterFactory

    @Inject
    lateinit var getActivityIconUseCase: GetActivityIconUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var launchActivityUseCase: LaunchActivityUseCase

    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy(DispatchFunction(1, this) as () -> ActivityListViewModel)

    private var adapter: ActivityListAdapter? = null

    /** The activity the open context menu is for. */
    private var contextActivity: AppActivity? = null

    /** Keeps the open context menu's favorite title up to date. */
    private var favoriteTitleJob: Job? = null

    /** The keys of the action view models whose messages this view shows. */
    private val watchedActions = mutableSetOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActivityListBinding.inflate(inflater, container, false)
        val adapter = activityListAdapterFactory.create(viewModel.packageName)
        adapter.onItemClick = ::onActivityClick
        adapter.onItemLongClick = { contextActivity = it }
        binding.rvActivities.adapter = adapter
        registerForContextMenu(binding.rvActivities)
        this.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        watchedActions.clear()
    }

    override fun onResume() {
        super.onResume()
        // Read again each time, so a changed hide-private setting shows.
        adapter?.reload()
    }

    private fun onActivityClick(activity: AppActivity) {
        if (settingsRepository.allowTapLaunch) launch(activity) else openDetails(activity)
    }

    private fun launch(activity: AppActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            launchActivityUseCase(activity.componentName).onFailure(::showError)
        }
    }

    private fun openDetails(activity: AppActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            val request = viewModel.createRequest(activity, getActivityIconUseCase)
            findNavController().navigate(ActivityListFragmentDirections.actionSelectActivity(request, null))
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val activity = contextActivity ?: return
        menu.setHeaderTitle(activity.name)
        addAction(menu, R.string.context_action_launch)
        val favorite = addAction(menu, R.string.context_action_favorite_add)
        addAction(menu, R.string.context_action_shortcut)
        addAction(menu, R.string.context_action_share)
        addAction(menu, R.string.context_action_edit)
        val actions = actionsFor(activity)
        favoriteTitleJob?.cancel()
        favoriteTitleJob = viewLifecycleOwner.lifecycleScope.launch {
            actions.isFavorite.collect {
                favorite.setTitle(if (it) R.string.context_action_favorite_remove else R.string.context_action_favorite_add)
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        val activity = contextActivity ?: return super.onContextItemSelected(item)
        when (item.itemId) {
            R.string.context_action_launch -> launch(activity)
            R.string.context_action_favorite_add -> actionsFor(activity).toggleFavorite()
            R.string.context_action_shortcut -> actionsFor(activity).createShortcut(requireActivity())
            R.string.context_action_share -> actionsFor(activity).share(withIntent = false)
            R.string.context_action_edit -> openDetails(activity)
            else -> return super.onContextItemSelected(item)
        }
        return true
    }

    /**
     * The details screen's view model for [activity], kept per activity in this fragment: it holds
     * whether the activity is a favorite and toggles it, creates the shortcut and shares, as the
     * details screen does. Its failure messages show here.
     */
    private fun actionsFor(activity: AppActivity): ActivityDetailsViewModel {
        val key = "actions:" + activity.componentName.flattenToString()
        val extras = MutableCreationExtras(defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = ActivityDetailsFragmentArgs(
            ShortcutRequest(activity.packageName, activity.className, activity.name), null).toBundle()!!
        val actions = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)[key,
            ActivityDetailsViewModel::class.java]
        if (watchedActions.add(key)) {
            viewLifecycleOwner.lifecycleScope.launch {
                actions.events.collect { event ->
                    if (event is ActivityDetailsViewModel.Event.Message) {
                        Toast.makeText(requireContext(), event.messageRes, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        return actions
    }

    /** Adds an action whose item id is its title's string id. */
    private fun addAction(menu: Menu, titleRes: Int): MenuItem = menu.add(Menu.NONE, titleRes, Menu.NONE, titleRes)

    private fun showError(error: Throwable) {
        val messageRes = (error as? AppError)?.messageRes ?: R.string.error
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        fun provideLazyValue(fragment: ActivityListFragment): Any =
            ViewModelProvider(fragment)[ActivityListViewModel::class.java]
    }
}

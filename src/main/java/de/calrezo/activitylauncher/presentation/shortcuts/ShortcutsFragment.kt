/*
 * Shows the saved shortcuts in a list screen whose shared behaviour comes from the generic
 * Hilt_ShortcutsFragment base, which this class fills in with hooks. The list data comes from
 * ShortcutsViewModel.shortcuts through items. Each row is already a ShortcutRequest, so toRequest
 * passes it through unchanged. A tap navigates to the details screen. The two context actions are
 * keyed by string resource ids, which onCreateItemContextMenu adds and onItemContextAction
 * matches. Re-creating a shortcut runs in a coroutine tied to the view's lifecycle. Deleting goes
 * through the ViewModel.
 */
package de.calrezo.activitylauncher.presentation.shortcuts

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsFragmentArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.DispatchFunction
import javax.inject.Inject

/**
 * The saved shortcuts, newest first; a tap opens one in the details screen, the context menu
 * also creates its home-screen shortcut again or deletes it.
 */
@AndroidEntryPoint
class ShortcutsFragment : Hilt_ShortcutsFragment<ShortcutRequest>() {
    /**
     * Set by Hilt field injection; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createShortcutUseCase: CreateShortcutUseCase

    /**
     * Built on first read rather than at construction; the cast to a function type cannot be
     * checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy(DispatchFunction(7, this) as () -> ShortcutsViewModel)

    /**
     * Reads viewModel.shortcuts on every access, which also forces the lazy viewModel on first
     * use.
     */
    override val items: Flow<List<ShortcutRequest>>
        get() = viewModel.shortcuts

    /**
     * The identity mapping, since the list items and the requests are the same type.
     */
    override fun toRequest(item: ShortcutRequest) = item

    /**
     * Inflates with attachToRoot false so the caller attaches the view; the !! throws if the
     * layout has no rvShortcuts.
     */
    override fun inflateList(inflater: LayoutInflater, container: ViewGroup?): Pair<View, RecyclerView> {
        val view = inflater.inflate(R.layout.fragment_shortcuts, container, false)
        return view to view.findViewById<RecyclerView>(R.id.rvShortcuts)!!
    }

    /**
     * Passes the tapped request and its shortcutId as navigation arguments, with null in the
     * second argument.
     */
    override fun onItemClick(item: ShortcutRequest) {
        findNavController().navigate(R.id.actionSelectShortcut,
            ActivityDetailsFragmentArgs(item, null, item.shortcutId).toBundle())
    }

    /**
     * The string resources serve as both titles and ids; onItemContextAction compares the chosen
     * id with these same R.string values.
     */
    override fun onCreateItemContextMenu(menu: ContextMenu, item: ShortcutRequest) {
        addAction(menu, R.string.context_action_shortcut)
        addAction(menu, R.string.action_clear).setIcon(R.drawable.ic_delete)
    }

    /**
     * Returns true for either known action and false otherwise, so unknown ids are left to other
     * handlers.
     */
    override fun onItemContextAction(itemId: Int, item: ShortcutRequest): Boolean {
        when (itemId) {
            // Launched in the view lifecycle scope, so it is cancelled if the view is destroyed; a
            // failed Result is passed to showError.
            R.string.context_action_shortcut -> viewLifecycleOwner.lifecycleScope.launch {
                createShortcutUseCase(requireActivity(), item).onFailure(::showError)
            }
            // A request without a shortcutId is not deleted, yet the action still counts as
            // handled.
            R.string.action_clear -> item.shortcutId?.let(viewModel::deleteShortcut)
            else -> return false
        }
        return true
    }

    /**
     * Returns the ShortcutsViewModel scoped to this fragment through ViewModelProvider, so
     * repeated calls give the same instance while that scope lives.
     */
    companion object {
        @JvmStatic
        fun provideLazyValue(fragment: ShortcutsFragment): Any =
            ViewModelProvider(fragment)[ShortcutsViewModel::class.java]
    }
}

/*
 * Shows the favorite activities in a list driven by the base class. This class supplies the list
 * layout, the items flow, the conversion of an item into a launch request, and a context menu
 * entry for removing a favorite. The items come from a FavoritesViewModel scoped to this fragment.
 */
package de.calrezo.activitylauncher.presentation.favorites

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentFavoritesBinding
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchFunction

/** The favorite activities; a tap launches one, the context menu also removes it. */
@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<ShortcutRequest>() {

    /**
     * Resolved on first access, such as reading items or handling a context action, rather than
     * when the fragment is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy(DispatchFunction(3, this) as () -> FavoritesViewModel)

    override val items: Flow<List<ShortcutRequest>>
        get() = viewModel.favorites

    /**
     * A favorite already is a ShortcutRequest, so it is handed on unchanged.
     */
    override fun toRequest(item: ShortcutRequest) = item

    override fun inflateList(inflater: LayoutInflater, container: ViewGroup?): Pair<View, RecyclerView> {
        val binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root to binding.rvFavorites
    }

    override fun onCreateItemContextMenu(menu: ContextMenu, item: ShortcutRequest) {
        addAction(menu, R.string.context_action_favorite_remove)
    }

    /**
     * Only the remove entry added above is handled. The item id is matched against the same string
     * resource that was passed to addAction, and any other id returns false as not handled here.
     */
    override fun onItemContextAction(itemId: Int, item: ShortcutRequest): Boolean {
        if (itemId != R.string.context_action_favorite_remove) return false
        viewModel.removeFavorite(item.componentName)
        return true
    }

    companion object {
        /**
         * Gets the FavoritesViewModel from this fragment's own ViewModelStore, so it lives as long
         * as the fragment. That store is only available once the fragment is attached.
         */
        @JvmStatic
        fun provideLazyValue(fragment: FavoritesFragment): Any =
            ViewModelProvider(fragment)[FavoritesViewModel::class.java]
    }
}

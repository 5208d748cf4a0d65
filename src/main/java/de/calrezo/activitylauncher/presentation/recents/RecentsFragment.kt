/*
 * Shows the recently launched activities in a list driven by the base class. This class supplies
 * the layout, the items flow from a fragment-scoped RecentsViewModel, and the items as launch
 * requests.
 */
package de.calrezo.activitylauncher.presentation.recents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.Flow
import unnamed.DispatchFunction

/** The launched activities, newest first; a tap launches one again. */
@AndroidEntryPoint
class RecentsFragment : Hilt_RecentsFragment<ShortcutRequest>() {

    /**
     * Resolved on first access rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy(DispatchFunction(5, this) as () -> RecentsViewModel)

    override val items: Flow<List<ShortcutRequest>>
        get() = viewModel.recents

    /**
     * A recent entry already is a ShortcutRequest, so it is handed on unchanged.
     */
    override fun toRequest(item: ShortcutRequest) = item

    override fun inflateList(inflater: LayoutInflater, container: ViewGroup?): Pair<View, RecyclerView> {
        val view = inflater.inflate(R.layout.fragment_recents, container, false)
        // Returns the root view to show and the RecyclerView inside it that the base class fills.
        return view to view.findViewById<RecyclerView>(R.id.rvRecents)!!
    }

    companion object {
        /**
         * Gets the RecentsViewModel from this fragment's own ViewModelStore, which is only
         * available once the fragment is attached.
         */
        @JvmStatic
        fun provideLazyValue(fragment: RecentsFragment): Any =
            ViewModelProvider(fragment)[RecentsViewModel::class.java]
    }
}

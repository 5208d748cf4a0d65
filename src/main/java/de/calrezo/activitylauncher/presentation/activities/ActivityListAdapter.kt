/*
 * Lists one app's activities and sends taps and long presses back to the screen that owns the
 * adapter. The list is read in reload, which runs on a main-thread scope that exists only between
 * attach and detach, so a reload outside that window does nothing. Each bound row starts its own
 * icon load in the same scope and keeps that job on its holder, so rebinding the row cancels the
 * older load. A tap is resolved by handleClick, which maps the holder's current position to an
 * item and calls onItemClick.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ViewClickListener

/**
 * The activities of one app with name, class and icon, read from [packageRepository] on [reload]
 * (private ones are left out there while hide-private is on). A tap goes to [onItemClick]; a long
 * press tells [onItemLongClick] which item the context menu is for.
 */
class ActivityListAdapter @AssistedInject constructor(
    private val packageRepository: PackageRepository,
    private val getActivityIconUseCase: GetActivityIconUseCase,
    @Assisted private val packageName: String,
) : RecyclerView.Adapter<ActivityListAdapter.ViewHolder>() {

    /**
     * Lets the injector build an adapter for a package name known only at run time, while the
     * repository and icon use case come from injection.
     */
    @AssistedFactory
    interface ActivityListAdapterFactory {
        fun create(packageName: String): ActivityListAdapter
    }

    /**
     * Replaced only by reload; holder positions index into it.
     */
    var items: List<AppActivity> = emptyList()
        private set

    var onItemClick: ((AppActivity) -> Unit)? = null
    var onItemLongClick: ((AppActivity) -> Unit)? = null

    /**
     * Null until the adapter is attached and again after detach. SupervisorJob keeps one failed
     * icon load from cancelling the other loads or a reload.
     */
    private var scope: CoroutineScope? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scope?.cancel()
        scope = null
    }

    /**
     * Does nothing while scope is null. The whole list is swapped and every row is rebound: if 12
     * activities are read, 12 rows are bound, even when only one of them changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload() {
        scope?.launch {
            items = packageRepository.getActivities(packageName)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_activity_list, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener(ViewClickListener(this, holder, 0))
        view.setOnLongClickListener {
            // Read at press time rather than bind time, so an item moved since binding still maps
            // to the right entry. NO_POSITION while a change is pending skips the callback.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemLongClick?.invoke(items[position])
            false // the view then shows its context menu
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.className.text = item.shortClassName
        // Cleared first, so a recycled row does not show its previous item's icon while the new
        // one loads.
        holder.icon.setImageDrawable(null)
        // Cancels the load started for this holder's previous item, which could otherwise finish
        // later and overwrite the new icon.
        holder.iconJob?.cancel()
        holder.iconJob = scope?.launch {
            holder.icon.setImageDrawable(getActivityIconUseCase(item.componentName))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! make a layout without these ids fail when the holder is built, not later during a
         * bind.
         */
        val icon: ImageView = view.findViewById(R.id.ivIcon)!!
        val name: TextView = view.findViewById(R.id.tvName)!!
        val className: TextView = view.findViewById(R.id.tvClass)!!
        var iconJob: Job? = null

        companion object {
            @JvmStatic
            fun handleClick(adapter: ActivityListAdapter, holder: ViewHolder, view: View) {
                // Resolved on each tap, so a row whose item was removed (NO_POSITION) reports
                // nothing.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) adapter.onItemClick?.invoke(adapter.items[position])
            }
        }
    }
}

/*
 * Shows one row per installed app and loads each row's icon in a coroutine. The coroutine scope
 * lives from attach to detach on a RecyclerView. Every bind clears the icon, cancels the row's
 * earlier icon job and starts a new one. A tap navigates to the activity list for the tapped app's
 * package, looked up from the row's current position.
 */
package de.calrezo.activitylauncher.presentation.packages

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.AppPackage
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.usecase.packages.GetPackageIconUseCase
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ViewClickListener
import javax.inject.Inject

/** The installed apps with name, version and icon; a tap opens the app's activities. */
class PackageListAdapter @Inject constructor(
    private val packageRepository: PackageRepository,
    private val getPackageIconUseCase: GetPackageIconUseCase,
) : RecyclerView.Adapter<PackageListAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row.
     */
    var items: List<AppPackage> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var scope: CoroutineScope? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // SupervisorJob keeps one failed icon load from cancelling the others, and Main lets the
        // coroutine set the ImageView directly.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancelling here stops pending icon loads once the adapter leaves its RecyclerView.
        scope?.cancel()
        scope = null
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_package_list, parent, false)
        val holder = ViewHolder(view)
        // The listener is set once per holder and reads the position at tap time, so it stays
        // correct after the row is rebound to another app.
        view.setOnClickListener(ViewClickListener(this, holder, 2))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.version.text = item.version
        // Cleared first so a recycled row does not show the previous app's icon while the new one
        // loads.
        holder.icon.setImageDrawable(null)
        // Without this cancel, a slower load for the row's old app could finish last and overwrite
        // the new app's icon.
        holder.iconJob?.cancel()
        // When the adapter is not attached, scope is null, so no load starts and the row stays
        // without an icon.
        holder.iconJob = scope?.launch {
            holder.icon.setImageDrawable(getPackageIconUseCase(item.packageName))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivIcon)!!
        val name: TextView = view.findViewById(R.id.tvName)!!
        val version: TextView = view.findViewById(R.id.tvVersion)!!
        var iconJob: Job? = null

        companion object {
            /** Opens the activities of the tapped app (actionSelectPackage). */
            @JvmStatic
            fun handleClick(adapter: PackageListAdapter, holder: ViewHolder, view: View) {
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the row no longer maps to an item, for example while it is
                // being removed, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return
                view.findNavController().navigate(R.id.actionSelectPackage,
                    ActivityListFragmentArgs(adapter.items[position].packageName).toBundle())
            }
        }
    }
}

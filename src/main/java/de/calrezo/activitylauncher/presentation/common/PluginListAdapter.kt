/*
 * Backs one plugin list in the chooser by binding each PluginInfo's icon and label into a row and
 * passing a tapped row's plugin to the callback the dialog supplies. Replacing plugins redraws the
 * whole list.
 */
package de.calrezo.activitylauncher.presentation.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.PluginInfo
import unnamed.ViewClickListener

/** The plugins of one kind (list_item_plugin); a tap hands the plugin to [onPluginClick]. */
class PluginListAdapter(
    private val onPluginClick: (PluginInfo) -> Unit,
) : RecyclerView.Adapter<PluginListAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row; no per-item change notifications are sent.
     */
    var plugins: List<PluginInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = plugins.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_plugin, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plugin = plugins[position]
        holder.icon.setImageDrawable(plugin.icon)
        holder.name.text = plugin.label
        // The listener is rebuilt at each bind with this row's plugin, so a recycled row always
        // reports the plugin it currently shows.
        holder.itemView.setOnClickListener(ViewClickListener(this, plugin, 3))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivPluginIcon)!!
        val name: TextView = view.findViewById(R.id.tvPluginName)!!

        companion object {
            @JvmStatic
            fun handleClick(adapter: PluginListAdapter, plugin: PluginInfo, view: View) {
                adapter.onPluginClick(plugin)
            }
        }
    }
}

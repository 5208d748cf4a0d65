/*
 * Shows icon infos as a grid of plain image views and reports taps through onIconClick. The list
 * is filled by the suspending loadIcons, which replaces it wholesale. Each cell is sized from
 * icon_size plus padding on every side, and each bind installs a ViewClickListener for its icon.
 */
package de.calrezo.activitylauncher.presentation.common

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.launcher.IconLoader
import de.calrezo.activitylauncher.domain.model.IconInfo
import javax.inject.Inject
import unnamed.ViewClickListener

/** The icon picker's grid: one icon per cell; a tap hands the icon to [onIconClick]. */
class IconListAdapter @Inject constructor(
    private val iconLoader: IconLoader,
) : RecyclerView.Adapter<IconListAdapter.IconViewHolder>() {

    var onIconClick: ((IconInfo) -> Unit)? = null

    private var icons: List<IconInfo> = emptyList()

    /** Loads the icons of the installed apps; false when there are none. */
    suspend fun loadIcons(): Boolean {
        // Replaces the whole list, so a second call does not append. notifyDataSetChanged runs on
        // whatever thread resumes this call.
        icons = iconLoader.listIcons()
        notifyDataSetChanged()
        return icons.isNotEmpty()
    }

    override fun getItemCount(): Int = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val resources = parent.resources
        val size = resources.getDimensionPixelSize(R.dimen.icon_size)
        val padding = resources.getDimensionPixelSize(R.dimen.icon_padding)
        val view = ImageView(parent.context).apply {
            // The cell side is the icon size plus padding on both edges: a 48 px icon with 8 px
            // padding gives 64 px.
            layoutParams = ViewGroup.LayoutParams(size + 2 * padding, size + 2 * padding)
            setPadding(padding, padding, padding, padding)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return IconViewHolder(view)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val icon = icons[position]
        holder.imageView.setImageDrawable(icon.icon)
        // The resource name also serves as the accessibility label.
        holder.imageView.contentDescription = icon.resourceName
        // Set on every bind, so a recycled cell reports the icon it shows now and not its earlier
        // one.
        holder.itemView.setOnClickListener(ViewClickListener(this, icon, 1))
    }

    class IconViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    companion object {
        @JvmStatic
        fun handleClick(adapter: IconListAdapter, icon: IconInfo, view: View) {
            adapter.onIconClick?.invoke(icon)
        }
    }
}

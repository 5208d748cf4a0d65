/*
 * Base for list screens whose items map to shortcut requests. The subclass supplies the item flow,
 * the toRequest mapping, the layout and any extra context actions. Items are collected while the
 * view is at least STARTED and handed to a ListAdapter, which tells rows apart by component name
 * and shortcut id. A long press records the item in contextItem before the context menu is built,
 * and the launch, edit and subclass actions read it; without launchActivityUseCase the launch
 * action is not offered and launchRequest does nothing.
 */
package de.calrezo.activitylauncher.presentation.common

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.launcher.IconLoader
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragmentDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The list screens of favorites, recents and saved shortcuts: items of type [T] shown with the
 * name, class and icon of their request; a tap launches, and the context menu launches or opens
 * the details, plus what the subclass adds.
 */
abstract class BaseActivityListFragment<T> : Fragment() {
    // The component injects only launchActivityUseCase, and only into favorites and recents; the
    // other three are never set, so nothing here relies on them.
    @JvmField
    var launchActivityUseCase: LaunchActivityUseCase? = null

    @JvmField
    var packageRepository: PackageRepository? = null

    @JvmField
    var iconLoader: IconLoader? = null

    @JvmField
    var getActivityIconUseCase: GetActivityIconUseCase? = null

    /** The items to show, newest state first. */
    protected abstract val items: Flow<List<T>>

    /**
     * Called for each bind, diff comparison, tap and menu action; the diff compares the
     * componentName and shortcutId of what it returns.
     */
    protected abstract fun toRequest(item: T): ShortcutRequest

    /** Inflates the screen's layout and returns it with its list. */
    protected abstract fun inflateList(inflater: LayoutInflater, container: ViewGroup?): Pair<View, RecyclerView>

    /** The item the open context menu is for. */
    private var contextItem: T? = null

    /**
     * Created with the fragment, not the view, so it outlives a destroyed view and is set on the
     * new list in the next onCreateView.
     */
    private val adapter = ItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val (view, list) = inflateList(inflater, container)
        list.adapter = adapter
        // Registered on the list, so a long press on a row whose listener returns false opens this
        // fragment's context menu.
        registerForContextMenu(list)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while STARTED and restarts collection on each return, so a stopped
            // screen does no list work. Each emission replaces the whole list, and ListAdapter
            // diffs it off the main thread.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                items.collect { adapter.submitList(it) }
            }
        }
    }

    /**
     * Launches by default; subclasses may override this to act differently on a tap.
     */
    protected open fun onItemClick(item: T) {
        launchRequest(toRequest(item))
    }

    /** Adds the subclass's actions for [item] to its context menu. */
    protected open fun onCreateItemContextMenu(menu: ContextMenu, item: T) {}

    /** Runs the subclass's context action [itemId] on [item]; false when it is not one. */
    protected open fun onItemContextAction(itemId: Int, item: T): Boolean = false

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val item = contextItem ?: return
        menu.setHeaderTitle(toRequest(item).name)
        // The launch action appears only when a launch use case was injected; edit is always
        // offered.
        if (launchActivityUseCase != null) addAction(menu, R.string.context_action_launch)
        addAction(menu, R.string.context_action_edit)
        onCreateItemContextMenu(menu, item)
    }

    override fun onContextItemSelected(menuItem: MenuItem): Boolean {
        val item = contextItem ?: return super.onContextItemSelected(menuItem)
        // Ids not handled here go to onItemContextAction first and only then to the superclass. A
        // subclass id that returns true there never reaches the superclass.
        when (menuItem.itemId) {
            R.string.context_action_launch -> launchRequest(toRequest(item))
            R.string.context_action_edit -> {
                val request = toRequest(item)
                // Opens the details with the request and also its shortcutId as the third
                // argument.
                findNavController().navigate(
                    ActivityListFragmentDirections.actionSelectActivity(request, null, request.shortcutId))
            }
            else -> return onItemContextAction(menuItem.itemId, item) || super.onContextItemSelected(menuItem)
        }
        return true
    }

    /** Adds an action whose item id is its title's string id. */
    protected fun addAction(menu: Menu, titleRes: Int): MenuItem =
        menu.add(Menu.NONE, titleRes, Menu.NONE, titleRes)

    protected fun launchRequest(request: ShortcutRequest) {
        // Does nothing when no use case was injected, which matches the launch action being left
        // out of the menu.
        val useCase = launchActivityUseCase ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            useCase(request).onFailure(::showError)
        }
    }

    protected fun showError(error: Throwable) {
        Toast.makeText(requireContext(), AppError.messageOf(error), Toast.LENGTH_LONG).show()
    }

    private inner class ItemAdapter : ListAdapter<T, ItemViewHolder>(object : DiffUtil.ItemCallback<T>() {
        /**
         * Rows are the same item when their requests share component name and shortcutId. For
         * example, two saved shortcuts to one activity with different ids count as two different
         * rows.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            val old = toRequest(oldItem)
            val new = toRequest(newItem)
            return old.componentName == new.componentName && old.shortcutId == new.shortcutId
        }

        /**
         * Compares the items themselves with ==, so a change in any field that the item's equals
         * covers rebinds the row.
         */
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_activity_list, parent, false)
            val holder = ItemViewHolder(view)
            view.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // Uses getItem at the current position, so a tap during a pending diff resolves to
                // the item shown there now.
                if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
            }
            view.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) contextItem = getItem(position)
                false // the view then shows its context menu
            }
            return holder
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val request = toRequest(getItem(position))
            holder.name.text = request.name
            // Shows the class name relative to its package: com.example.app.MainActivity in
            // package com.example.app becomes .MainActivity, and a class outside the package keeps
            // its full name.
            holder.className.text = request.className.removePrefix(request.packageName)
            // Set on every bind, so a recycled row does not keep another item's icon.
            holder.icon.setImageBitmap(request.icon)
        }
    }

    private class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivIcon)!!
        val name: TextView = view.findViewById(R.id.tvName)!!
        val className: TextView = view.findViewById(R.id.tvClass)!!
    }
}

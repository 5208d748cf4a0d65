package de.calrezo.activitylauncher.presentation.activities

import android.annotation.SuppressLint
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl
import de.calrezo.activitylauncher.data.launcher.queryPlugins
import de.calrezo.activitylauncher.databinding.FragmentActivityDetailsBinding
import de.calrezo.activitylauncher.domain.external.ReviewRequester
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.model.PluginInfo
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.presentation.common.IconPickerDialogFragment
import de.calrezo.activitylauncher.presentation.common.PluginChooserDialogFragment
import de.calrezo.activitylauncher.presentation.common.PluginChooserDialogFragment.PluginAction
import de.calrezo.activitylauncher.presentation.common.readCompat
import de.calrezo.activitylauncher.presentation.intent.EditIntentDialogFragment
import java.io.IOException
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExtrasReader

/**
 * One activity (fragment_activity_details): its name (editable), package, class and icon; launch
 * it directly, through the launch plugin chosen in the dropdown or one picked in the plugin
 * chooser; favorite, share, pin or save it as a shortcut; edit its intent and its icon. A save
 * hands the saved shortcut back as the fragment result [REQUEST_SAVED_SHORTCUT] (DetailsResult
 * under "saved_shortcut") and, when the configuration asks for a result, closes the screen.
 */
@AndroidEntryPoint
class ActivityDetailsFragment : Hilt_ActivityDetailsFragment(R.layout.fragment_activity_details) {

    @Inject
    lateinit var reviewRequester: ReviewRequester

    private val viewModel: ActivityDetailsViewModel by viewModels()

    private val pickIconFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::cropIconFile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentActivityDetailsBinding.bind(view)
        binding.tiName.setText(viewModel.request.value.name)
        binding.tiName.doAfterTextChanged {
            binding.tilName.error = null
            viewModel.setName(it?.toString().orEmpty())
        }
        binding.ibIconPicker.setOnClickListener {
            IconPickerDialogFragment().show(childFragmentManager, IconPickerDialogFragment.TAG)
        }
        binding.btLaunch.setOnClickListener { viewModel.launch() }
        binding.btLaunchChooser.setOnClickListener {
            PluginChooserDialogFragment.newInstance().show(childFragmentManager, PluginChooserDialogFragment.TAG)
        }
        binding.btCreateShortcut.setOnClickListener { viewModel.createShortcut(requireActivity()) }
        binding.btCreateShortcutChooser.setOnClickListener {
            PluginChooserDialogFragment.newInstance(PluginAction.CREATE_SHORTCUT)
                .show(childFragmentManager, PluginChooserDialogFragment.TAG)
        }
        binding.btFavorite.setOnClickListener { viewModel.toggleFavorite() }
        binding.btSave.setOnClickListener { save(it) }
        binding.btShareShortcut.setOnClickListener { viewModel.share(withIntent = true) }
        listenForResults()
        loadLaunchPlugins(binding)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.request.collect { show(binding, it) } }
                launch { viewModel.isFavorite.collect { showFavorite(binding, it) } }
                launch { viewModel.events.collect { handle(binding, it) } }
            }
        }
    }

    private fun show(binding: FragmentActivityDetailsBinding, request: ShortcutRequest) {
        binding.ibIconPicker.setImageBitmap(request.icon)
        if (binding.tiName.text.toString() != request.name) binding.tiName.setText(request.name)
        binding.tiPackage.setText(request.packageName)
        binding.tiClass.setText(request.className)
        binding.btSave.setText(if (request.shortcutId == null) R.string.action_save else R.string.action_update)
    }

    private fun showFavorite(binding: FragmentActivityDetailsBinding, favorite: Boolean) {
        binding.btFavorite.setText(favoriteTitle(favorite))
        binding.btFavorite.setIconResource(favoriteIcon(favorite))
        requireActivity().invalidateMenu()
    }

    private fun favoriteTitle(favorite: Boolean) =
        if (favorite) R.string.context_action_favorite_remove else R.string.context_action_favorite_add

    private fun favoriteIcon(favorite: Boolean) =
        if (favorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border

    private fun handle(binding: FragmentActivityDetailsBinding, event: ActivityDetailsViewModel.Event) {
        when (event) {
            is ActivityDetailsViewModel.Event.Message -> toast(event.messageRes)
            ActivityDetailsViewModel.Event.NameRequired ->
                binding.tilName.error = getString(R.string.error_field_required)
            ActivityDetailsViewModel.Event.ShortcutCreated -> reviewRequester.requestReview(requireActivity())
            is ActivityDetailsViewModel.Event.Saved ->
                setFragmentResult(REQUEST_SAVED_SHORTCUT, bundleOf(KEY_SAVED_SHORTCUT to DetailsResult(event.shortcut)))
        }
    }

    /** A new shortcut is saved; a saved one is updated or, if so chosen, saved as a new one. */
    private fun save(anchor: View) {
        if (viewModel.request.value.shortcutId == null) {
            viewModel.save()
            return
        }
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add(Menu.NONE, R.string.action_update, 0, R.string.action_update)
        popup.menu.add(Menu.NONE, R.string.action_save_as_new, 1, R.string.action_save_as_new)
        popup.setOnMenuItemClickListener { item ->
            viewModel.save(asNew = item.itemId == R.string.action_save_as_new)
            true
        }
        popup.show()
    }

    private fun listenForResults() {
        childFragmentManager.setFragmentResultListener(PluginChooserDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            when (result.readCompat(PluginChooserDialogFragment.ARG_ACTION, ExtrasReader::getSerializableAction) as PluginAction?) {
                PluginAction.LAUNCH -> viewModel.launch(
                    result.readCompat(PluginChooserDialogFragment.KEY_LAUNCH_PLUGIN, ExtrasReader::getLaunchPlugin) as ComponentName)
                PluginAction.CREATE_SHORTCUT -> viewModel.createShortcut(requireActivity(),
                    result.readCompat(PluginChooserDialogFragment.KEY_SHORTCUT_PLUGIN, ExtrasReader::getShortcutPlugin) as ComponentName)
                null -> Unit
            }
        }
        childFragmentManager.setFragmentResultListener(EditIntentDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            (result.readCompat(EditIntentDialogFragment.KEY_RESULT_INTENT_DEF, ExtrasReader::getResultIntentDef) as IntentDef?)
                ?.let(viewModel::setIntentDef)
        }
        childFragmentManager.setFragmentResultListener(IconPickerDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            result.getString(IconPickerDialogFragment.KEY_ICON_RESOURCE)?.let(viewModel::setIconResource)
            if (result.getBoolean(IconPickerDialogFragment.KEY_PICK_FILE)) pickIconFile.launch("image/*")
        }
    }

    /** The launch plugin dropdown: this app itself (no plugin) first, then the installed plugins. */
    private fun loadLaunchPlugins(binding: FragmentActivityDetailsBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext().applicationContext
            val plugins = withContext(Dispatchers.IO) {
                queryPlugins(context, ActivityLauncherProxyImpl.ACTION_LAUNCH_PLUGIN)
            }
            val options = listOf<PluginInfo?>(null) + plugins
            binding.atvLaunchPlugin.setAdapter(PluginDropdownAdapter(options))
            val current = viewModel.request.value.launchPlugin
            binding.atvLaunchPlugin.setText(label(plugins.firstOrNull { it.componentName == current }), false)
            binding.atvLaunchPlugin.setOnItemClickListener { _, _, position, _ ->
                viewModel.setLaunchPlugin(options[position]?.componentName)
            }
        }
    }

    private fun label(plugin: PluginInfo?): String = plugin?.label ?: getString(R.string.app_name)

    /** item_plugin_dropdown rows; the text a row puts in the field is its label. */
    private inner class PluginDropdownAdapter(private val options: List<PluginInfo?>) :
        ArrayAdapter<String>(requireContext(), R.layout.item_plugin_dropdown, R.id.tvPluginName, options.map { label(it) }) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val icon = options[position]?.icon ?: context.applicationInfo.loadIcon(context.packageManager)
            view.findViewById<ImageView>(R.id.ivPluginIcon)!!.setImageDrawable(icon)
            return view
        }
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_activity_details, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.action_favorite)?.apply {
                setTitle(favoriteTitle(viewModel.isFavorite.value))
                setIcon(favoriteIcon(viewModel.isFavorite.value))
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_favorite -> viewModel.toggleFavorite()
                R.id.action_share -> viewModel.share(withIntent = false)
                R.id.action_advanced -> EditIntentDialogFragment.newInstance(viewModel.request.value.intentDef)
                    .show(childFragmentManager, EditIntentDialogFragment.TAG)
                else -> return false
            }
            return true
        }
    }

    /** Shows the picked image in the crop dialog and sets what lies under its viewport as icon. */
    @SuppressLint("ClickableViewAccessibility")
    private fun cropIconFile(uri: Uri) {
        val bitmap = try {
            requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
        if (bitmap == null) {
            toast(R.string.error_invalid_icon_format)
            return
        }
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_crop_icon, null)
        val photo = view.findViewById<ImageView>(R.id.ivPhoto)!!
        val viewport = view.findViewById<View>(R.id.vViewport)!!
        photo.setImageBitmap(bitmap)
        var lastX = 0f
        var lastY = 0f
        photo.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                photo.translationX += event.rawX - lastX
                photo.translationY += event.rawY - lastY
            }
            lastX = event.rawX
            lastY = event.rawY
            true
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_dialog_crop_icon)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.setIcon(crop(bitmap, photo, viewport)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The square of [bitmap] under [viewport] as [photo] (fitCenter) shows it, scaled to the icon size. */
    private fun crop(bitmap: Bitmap, photo: ImageView, viewport: View): Bitmap {
        var side = min(bitmap.width, bitmap.height).toFloat()
        var left = (bitmap.width - side) / 2
        var top = (bitmap.height - side) / 2
        if (photo.width > 0 && photo.height > 0 && viewport.width > 0) {
            val scale = min(photo.width.toFloat() / bitmap.width, photo.height.toFloat() / bitmap.height)
            val imageLeft = photo.left + photo.translationX + (photo.width - bitmap.width * scale) / 2
            val imageTop = photo.top + photo.translationY + (photo.height - bitmap.height * scale) / 2
            side = min(viewport.width / scale, side)
            left = ((viewport.left - imageLeft) / scale).coerceIn(0f, bitmap.width - side)
            top = ((viewport.top - imageTop) / scale).coerceIn(0f, bitmap.height - side)
        }
        val size = side.roundToInt().coerceAtLeast(1)
        val square = Bitmap.createBitmap(bitmap, left.roundToInt().coerceAtMost(bitmap.width - size),
            top.roundToInt().coerceAtMost(bitmap.height - size), size, size)
        val iconSize = resources.getDimensionPixelSize(R.dimen.icon_size) * 4
        return Bitmap.createScaledBitmap(square, iconSize, iconSize, true)
    }

    private fun toast(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val REQUEST_SAVED_SHORTCUT = "saved_shortcut"
        const val KEY_SAVED_SHORTCUT = "saved_shortcut"
    }
}

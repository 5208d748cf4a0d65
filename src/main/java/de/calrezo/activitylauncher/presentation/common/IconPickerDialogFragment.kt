/*
 * Builds the icon picker dialog, starts loading the icons as soon as the dialog is created, and
 * shows a progress bar until the provider reports back. On success the filled adapter goes into
 * the grid, and a tap returns the icon's resource name and dismisses the dialog. On failure a
 * toast is shown and the dialog closes. The neutral button returns a pick-file request instead;
 * both answers reach the parent through setFragmentResult under REQUEST_KEY.
 */
package de.calrezo.activitylauncher.presentation.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import javax.inject.Inject

/**
 * Offers the icons of the installed apps (icon_picker); a tap hands the icon's resource name back
 * under [KEY_ICON_RESOURCE], the action_pick_icon_file button asks for an image file instead
 * ([KEY_PICK_FILE]). Both come back as the fragment result [REQUEST_KEY].
 */
@AndroidEntryPoint
class IconPickerDialogFragment : Hilt_IconPickerDialogFragment(), AsyncProvider.Listener<IconListAdapter> {

    @Inject
    lateinit var iconListAsyncProviderFactory: IconListAsyncProvider.IconListAsyncProviderFactory

    /**
     * Kept so the provider's callbacks can reach the views; cleared in onDestroy.
     */
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.icon_picker, null)
        recyclerView = view.findViewById(R.id.rvIcons)!!
        progressBar = view.findViewById(R.id.pbLoading)!!
        // Started in the fragment's lifecycle scope, so the load is cancelled together with the
        // fragment.
        iconListAsyncProviderFactory.create(this).start(lifecycleScope)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_dialog_icon_picker)
            .setView(view)
            .setNeutralButton(R.string.action_pick_icon_file) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(KEY_PICK_FILE to true))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * The click handler is attached here because this is the first point where the filled adapter
     * exists.
     */
    override fun onProvided(result: IconListAdapter) {
        progressBar?.visibility = View.GONE
        result.onIconClick = { icon ->
            setFragmentResult(REQUEST_KEY, bundleOf(KEY_ICON_RESOURCE to icon.resourceName))
            dismiss()
        }
        recyclerView?.adapter = result
    }

    /**
     * Closing on failure leaves the caller with no fragment result at all.
     */
    override fun onFailed(message: String) {
        progressBar?.visibility = View.GONE
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        dismiss()
    }

    override fun onDestroy() {
        recyclerView = null
        progressBar = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "icon_picker"
        /**
         * Listeners register for REQUEST_KEY. The result bundle holds either KEY_ICON_RESOURCE
         * with a resource name or KEY_PICK_FILE set to true, never both.
         */
        const val REQUEST_KEY = "icon_picker"
        const val KEY_ICON_RESOURCE = "icon_resource"
        const val KEY_PICK_FILE = "pick_file"
    }
}

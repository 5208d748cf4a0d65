/*
 * Shows the installed apps with PackageListAdapter and copies PackageListViewModel's state into it
 * while the view is started. Each new state replaces the adapter's items and updates a count line
 * in the hosting activity.
 */
package de.calrezo.activitylauncher.presentation.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentPackageListBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The installed apps. The list follows the query that MainActivity's search field sets on the
 * activity's PackageListViewModel; the activity's tvStatus shows how many apps match.
 */
@AndroidEntryPoint
class PackageListFragment : Hilt_PackageListFragment() {
    @Inject
    lateinit var packageListAdapter: PackageListAdapter

    /**
     * This is activity-scoped, so it is the same instance whose query MainActivity sets.
     */
    private val viewModel: PackageListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPackageListBinding.inflate(inflater, container, false)
        binding.rvPackages.adapter = packageListAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the StateFlow hands over
            // its latest state again at that point.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterNotNull skips the initial null, so the list stays unchanged until the apps
                // have been read.
                viewModel.state.filterNotNull().collect { state ->
                    packageListAdapter.items = state.packages
                    // Example: a query "cam" matching 3 of 120 apps formats filter_count_format
                    // with 3 and 120. With an empty query the line is blank. The ?. leaves the
                    // activity untouched when it has no tvStatus.
                    requireActivity().findViewById<TextView>(R.id.tvStatus)?.text =
                        if (state.query.isEmpty()) "" else getString(R.string.filter_count_format, state.packages.size, state.total)
                }
            }
        }
    }
}

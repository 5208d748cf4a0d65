/*
 * Refreshes the package store once the view exists, then moves on with actionLoadingFinished. The
 * repository is injected as a Provider, so it is only obtained when the refresh starts.
 */
package de.calrezo.activitylauncher.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentLoadingBinding
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

/** Shown while the installed apps are read into the store; then the app list follows. */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment() {
    @Inject
    lateinit var packageRepository: Provider<PackageRepository>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoadingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends in the view's lifecycle scope; if the view is destroyed first, the
            // coroutine is cancelled and no navigation follows.
            packageRepository.get().refreshAll()
            val navController = findNavController()
            // Navigates only while this screen is still the current destination, so the action is
            // not run from another screen after the user has moved on.
            if (navController.currentDestination?.id == R.id.LoadingFragment) {
                navController.navigate(R.id.actionLoadingFinished)
            }
        }
    }
}

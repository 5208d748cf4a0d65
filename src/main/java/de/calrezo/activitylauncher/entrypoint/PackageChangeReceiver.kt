package de.calrezo.activitylauncher.entrypoint

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Reads an app again into the store when it is installed, updated or removed. */
@AndroidEntryPoint
class PackageChangeReceiver : Hilt_PackageChangeReceiver() {
    @Inject
    lateinit var packageRepository: PackageRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val packageName = intent.data?.schemeSpecificPart ?: return
        val pendingResult = goAsync()
        scope.launch {
            try {
                packageRepository.refreshPackage(packageName)
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** The package broadcasts the manifest entry declares, for registering at run time. */
        fun intentFilter() = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
    }
}

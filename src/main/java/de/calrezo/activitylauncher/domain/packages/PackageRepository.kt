/*
 * Declares the app's store of installed apps and their activities: a flow for the app list,
 * suspending lookups, and refresh calls that read the system again. getActivities honours
 * hide-private, while getActivity returns private activities too.
 */
package de.calrezo.activitylauncher.domain.packages

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppPackage
import kotlinx.coroutines.flow.Flow

interface PackageRepository {
    /** The stored apps, by name. */
    val packages: Flow<List<AppPackage>>

    /** The app's activities; private ones are left out while hide-private is on. */
    suspend fun getActivities(packageName: String): List<AppActivity>

    /** One activity, private or not; null when it is not installed. */
    suspend fun getActivity(component: ComponentName): AppActivity?

    /** Reads one app again after it was added, changed or removed. */
    suspend fun refreshPackage(packageName: String)

    /** Reads the installed apps: the apps first, then each app's activities. */
    suspend fun refreshAll()
}

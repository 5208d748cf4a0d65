/*
 * Declares synchronous reads straight from the system, unlike PackageRepository, which stores and
 * publishes results; the calling thread waits while they run.
 */
package de.calrezo.activitylauncher.domain.packages

import de.calrezo.activitylauncher.domain.model.AppActivity
import de.calrezo.activitylauncher.domain.model.AppPackage

/** The apps as PackageManager has them now. */
interface SystemPackageRepository {
    fun getInstalledPackages(): List<AppPackage>

    fun getPackage(packageName: String): AppPackage?

    fun getActivities(packageName: String): List<AppActivity>
}

/*
 * Starts an activity either directly or through a launch plugin, and adds to the recents list only
 * those launches that succeeded. A second overload first builds a default request from a bare
 * component.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncher
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncherProxy
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.recents.RecentsRepository
import javax.inject.Inject

class LaunchActivityUseCase @Inject constructor(
    private val activityLauncher: ActivityLauncher,
    private val activityLauncherProxy: ActivityLauncherProxy,
    private val recentsRepository: RecentsRepository,
    private val packageRepository: PackageRepository,
    private val getActivityIconUseCase: GetActivityIconUseCase,
) {
    /**
     * Starts the request's activity, through the launch [plugin] when one is given, and records a
     * recent when it started; a failure holds an AppError.
     */
    suspend operator fun invoke(
        request: ShortcutRequest,
        plugin: ComponentName? = request.launchPlugin,
    ): Result<Unit> {
        // plugin defaults to the request's launchPlugin, so passing null explicitly forces the
        // direct launcher even for a request that names a plugin.
        val result = if (plugin == null) {
            activityLauncher.launch(request.componentName, request.intentDef)
        } else {
            activityLauncherProxy.launch(plugin, request)
        }
        // A failed launch adds no recent, and the failure is returned unchanged for the screen to
        // show through AppError.messageOf.
        if (result.isSuccess) recentsRepository.addRecent(request.componentName)
        return result
    }

    /** Starts [component] with the default intent. */
    suspend operator fun invoke(component: ComponentName): Result<Unit> =
        invoke(packageRepository.createShortcutRequest(component, getActivityIconUseCase))
}

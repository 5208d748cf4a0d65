/*
 * Starts an activity from a component and an IntentDef, turning any runtime failure into a Result
 * that holds an AppError instead of throwing.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncher
import de.calrezo.activitylauncher.domain.model.AppError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityLauncherImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ActivityLauncher {

    override fun launch(component: ComponentName, intentDef: IntentDef): Result<Unit> = try {
        // The application context has no task of its own, so the new activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = intentDef.toIntent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A component no activity matches is turned into ActivityNotFoundException named by the
        // short component, e.g. "com.example/.Main", and ends in the catch below.
        if (intent.resolveActivityInfo(context.packageManager, 0) == null) {
            throw ActivityNotFoundException(component.flattenToShortString())
        }
        // Reached only after resolution succeeded.
        context.startActivity(intent)
        Result.success(Unit)
    } catch (e: RuntimeException) {
        // ActivityNotFoundException, SecurityException for a private activity, or an extra that
        // does not parse.
        Result.failure(AppError(R.string.error, e))
    }
}

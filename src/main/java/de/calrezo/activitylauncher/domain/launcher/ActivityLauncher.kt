/*
 * Declares the direct way to start an activity with an intent definition, returning a failure as a
 * Result instead of throwing.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.content.ComponentName
import de.calrezo.activitylauncher.domain.intent.IntentDef

interface ActivityLauncher {
    /** Starts [component] with [intentDef]; a failure holds an AppError. */
    fun launch(component: ComponentName, intentDef: IntentDef): Result<Unit>
}

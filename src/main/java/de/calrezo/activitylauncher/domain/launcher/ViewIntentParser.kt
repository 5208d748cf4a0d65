/*
 * Turns a view intent into a request; a null return means the intent is no activity link, and a
 * failure means the link is malformed.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.content.Intent
import de.calrezo.activitylauncher.domain.model.ShortcutRequest

interface ViewIntentParser {
    /**
     * The activity that the link in a view intent names; null when [intent] carries no activity
     * link, a failure (AppError error_invalid_activity_link) when the link is malformed.
     */
    fun parse(intent: Intent): Result<ShortcutRequest>?
}

/*
 * Declares how the app shares an activity link, either alone or together with the intent that
 * starts the activity.
 */
package de.calrezo.activitylauncher.domain.external

import de.calrezo.activitylauncher.domain.model.ShortcutRequest

interface ActivitySharer {
    /** Shares the link to the activity of [request] as text. */
    fun shareActivity(request: ShortcutRequest)

    /** Shares the link to the activity of [request] together with its intent. */
    fun shareShortcut(request: ShortcutRequest)
}

/*
 * Shares an activity through ActivitySharer and then counts the share as a use in the recents
 * list.
 */
package de.calrezo.activitylauncher.domain.usecase.external

import de.calrezo.activitylauncher.domain.external.ActivitySharer
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.recents.RecentsRepository
import javax.inject.Inject

class ShareActivityUseCase @Inject constructor(
    private val activitySharer: ActivitySharer,
    private val recentsRepository: RecentsRepository,
) {
    /** Shares the activity's link, with its intent when [withIntent], and records it as used. */
    suspend operator fun invoke(request: ShortcutRequest, withIntent: Boolean = false) {
        // withIntent picks shareShortcut, otherwise shareActivity; both receive the full request.
        if (withIntent) activitySharer.shareShortcut(request) else activitySharer.shareActivity(request)
        // Runs once either share call has returned, so a recent is added whatever the sharer did;
        // only an exception thrown by the sharer skips it.
        recentsRepository.addRecent(request.componentName)
    }
}

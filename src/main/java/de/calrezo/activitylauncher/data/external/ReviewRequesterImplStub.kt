/*
 * Review requester that does nothing when a review is asked for.
 */
package de.calrezo.activitylauncher.data.external

import android.app.Activity
import de.calrezo.activitylauncher.domain.external.ReviewRequester
import javax.inject.Inject
import javax.inject.Singleton

/** This flavor (oss) has no app-store review flow, so no review is requested. */
@Singleton
class ReviewRequesterImplStub @Inject constructor() : ReviewRequester {
    /**
     * The activity is accepted and ignored.
     */
    override fun requestReview(activity: Activity) = Unit
}

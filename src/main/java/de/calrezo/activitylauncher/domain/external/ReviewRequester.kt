/*
 * Declares a request for an app review over a given activity.
 */
package de.calrezo.activitylauncher.domain.external

import android.app.Activity

interface ReviewRequester {
    fun requestReview(activity: Activity)
}

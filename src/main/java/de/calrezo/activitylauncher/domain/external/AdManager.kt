/*
 * Declares where the banner ad goes for each build flavor.
 */
package de.calrezo.activitylauncher.domain.external

import android.view.ViewGroup

interface AdManager {
    /** Shows the banner in [container], or hides the container where the flavor has no ads. */
    fun showBanner(container: ViewGroup)
}

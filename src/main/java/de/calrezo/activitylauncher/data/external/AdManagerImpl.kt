/*
 * Ad manager that never loads an ad and always hides the banner slot.
 */
package de.calrezo.activitylauncher.data.external

import android.view.View
import android.view.ViewGroup
import de.calrezo.activitylauncher.domain.external.AdManager
import javax.inject.Inject
import javax.inject.Singleton

/** This flavor (noads) shows no ads: the banner's container is hidden. */
@Singleton
class AdManagerImpl @Inject constructor() : AdManager {
    override fun showBanner(container: ViewGroup) {
        // GONE also frees the layout space the banner would take.
        container.visibility = View.GONE
    }
}

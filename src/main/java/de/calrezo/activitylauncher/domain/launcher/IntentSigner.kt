/*
 * Declares signing and checking of intents, so the app can tell intents this installation signed
 * from any other; the signature is carried in the EXTRA_SIGNATURE extra.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.content.Intent

interface IntentSigner {
    /** Adds the signature of [intent] (its action, data and extras) and returns it. */
    fun sign(intent: Intent): Intent

    /** Whether [intent] carries a signature that this installation made for it. */
    fun verify(intent: Intent): Boolean

    companion object {
        const val EXTRA_SIGNATURE = "de.calrezo.activitylauncher.extra.SIGNATURE"
    }
}

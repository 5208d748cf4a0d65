/*
 * Wraps a string resource in an exception so that use cases can return user-facing errors inside
 * Result failures. Any underlying exception stays reachable as the cause, and screens turn a
 * failure back into text with messageOf.
 */
package de.calrezo.activitylauncher.domain.model

import androidx.annotation.StringRes
import de.calrezo.activitylauncher.R

/** A failure the screens show to the user as the string [messageRes]. */
class AppError(@StringRes val messageRes: Int, cause: Throwable? = null) : Exception(cause) {
    companion object {
        /** The string a screen shows for [error]: its messageRes, or R.string.error for any other failure. */
        @StringRes
        fun messageOf(error: Throwable): Int = (error as? AppError)?.messageRes ?: R.string.error
    }
}

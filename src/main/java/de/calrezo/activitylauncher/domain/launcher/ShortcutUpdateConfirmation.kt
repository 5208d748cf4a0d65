/*
 * Declares the prompt shown before a pinned shortcut is replaced; it suspends until the user
 * answers.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.app.Activity

interface ShortcutUpdateConfirmation {
    /** Asks on [activity] whether the existing shortcut [shortcutName] is to be updated. */
    suspend fun confirmUpdate(activity: Activity, shortcutName: String): Boolean
}

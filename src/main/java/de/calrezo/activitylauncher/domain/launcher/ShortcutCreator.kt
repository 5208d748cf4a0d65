/*
 * Declares the built-in shortcut path. pinShortcut asks the home screen for a pinned shortcut and
 * asks the user before replacing one with the same id. createShortcutResultIntent serves the
 * ACTION_CREATE_SHORTCUT flow, where the launcher receives the shortcut as an activity result.
 */
package de.calrezo.activitylauncher.domain.launcher

import android.app.Activity
import android.content.Intent
import de.calrezo.activitylauncher.domain.model.ShortcutRequest

interface ShortcutCreator {
    /**
     * Pins a home-screen shortcut with id [ShortcutRequest.shortcutId] that starts
     * [shortcutIntent], or updates the pinned one with that id after asking on [activity]. Returns
     * whether a shortcut was requested or updated.
     */
    suspend fun pinShortcut(activity: Activity, request: ShortcutRequest, shortcutIntent: Intent): Boolean

    /** The result a launcher expects from an ACTION_CREATE_SHORTCUT activity. */
    fun createShortcutResultIntent(request: ShortcutRequest, shortcutIntent: Intent): Intent
}

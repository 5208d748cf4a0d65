/*
 * Decides at which app starts a support reminder is shown.
 */
package de.calrezo.activitylauncher.domain.external

interface SupportReminder {
    /** Whether the app start numbered [startCount] (1 for the first) reminds about support. */
    fun shouldRemind(startCount: Int): Boolean
}

/*
 * Decides from the count of app starts whether to show a support reminder.
 */
package de.calrezo.activitylauncher.data.external

import de.calrezo.activitylauncher.domain.external.SupportReminder
import javax.inject.Inject
import javax.inject.Singleton

/** Reminds about support on the [FIRST_REMINDER]th app start and every [INTERVAL] starts after. */
@Singleton
class SupportReminderImpl @Inject constructor() : SupportReminder {
    /**
     * Start 10 gives true, 60 and 110 also do, 59 gives false, and anything below 10 is false.
     */
    override fun shouldRemind(startCount: Int): Boolean =
        startCount >= FIRST_REMINDER && (startCount - FIRST_REMINDER) % INTERVAL == 0

    private companion object {
        const val FIRST_REMINDER = 10
        const val INTERVAL = 50
    }
}

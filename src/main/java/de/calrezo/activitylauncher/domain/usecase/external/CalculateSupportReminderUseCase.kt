/*
 * Decides from the running start count whether to show the support dialog, leaving the rule itself
 * to SupportReminder.
 */
package de.calrezo.activitylauncher.domain.usecase.external

import de.calrezo.activitylauncher.domain.external.SupportReminder
import javax.inject.Inject

class CalculateSupportReminderUseCase @Inject constructor(
    private val supportReminder: SupportReminder,
) {
    /** Whether the app start numbered [startCount] shows the support dialog. */
    operator fun invoke(startCount: Int): Boolean = supportReminder.shouldRemind(startCount)
}

/*
 * Analytics logger that accepts events and discards them.
 */
package de.calrezo.activitylauncher.data.external

import de.calrezo.activitylauncher.domain.external.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

/** This flavor (oss) sends no analytics anywhere, so events are dropped. */
@Singleton
class AnalyticsLoggerImpl @Inject constructor() : AnalyticsLogger {
    /**
     * Returns at once; nothing is stored or sent.
     */
    override fun logEvent(event: String) = Unit
}

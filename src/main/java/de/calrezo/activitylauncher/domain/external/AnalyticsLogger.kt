/*
 * Declares where the app records its named analytics events.
 */
package de.calrezo.activitylauncher.domain.external

interface AnalyticsLogger {
    fun logEvent(event: String)
}

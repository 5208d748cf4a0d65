/*
 * Declares the user settings as plain mutable properties that are read and written synchronously;
 * MainActivity raises startCount by one on each fresh creation.
 */
package de.calrezo.activitylauncher.domain.settings

interface SettingsRepository {
    /** One of "default", "light", "dark" (theme_settings_values). */
    var theme: String

    /** A language tag of the locales array; empty follows the system. */
    var language: String

    var hidePrivate: Boolean

    var allowTapLaunch: Boolean

    var disclaimerAccepted: Boolean

    /** How often the app was started, for the support reminder. */
    var startCount: Int
}

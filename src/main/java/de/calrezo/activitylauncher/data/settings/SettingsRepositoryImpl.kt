/*
 * Backs each setting with one key in the default SharedPreferences. Getters fall back to fixed
 * defaults when a key is absent, and setters write through core-ktx edit, which applies
 * asynchronously. The object holds no cache, so a value written from the preference screen is seen
 * on the next read.
 */
package de.calrezo.activitylauncher.data.settings

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The settings in the default SharedPreferences, under the keys that preferences.xml edits, with
 * the same defaults.
 */
@Singleton
class SettingsRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
) : SettingsRepository {
    /**
     * These are the same preferences the settings screen writes to, so both see each other's
     * changes.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override var theme: String
        get() = prefs.getString(KEY_THEME, null) ?: THEME_DEFAULT
        set(value) = prefs.edit { putString(KEY_THEME, value) }

    override var language: String
        get() = prefs.getString(KEY_LANGUAGE, null) ?: ""
        set(value) = prefs.edit { putString(KEY_LANGUAGE, value) }

    override var hidePrivate: Boolean
        get() = prefs.getBoolean(KEY_HIDE_PRIVATE, true)
        set(value) = prefs.edit { putBoolean(KEY_HIDE_PRIVATE, value) }

    override var allowTapLaunch: Boolean
        get() = prefs.getBoolean(KEY_ALLOW_TAP_LAUNCH, false)
        set(value) = prefs.edit { putBoolean(KEY_ALLOW_TAP_LAUNCH, value) }

    override var disclaimerAccepted: Boolean
        get() = prefs.getBoolean(KEY_DISCLAIMER_ACCEPTED, false)
        set(value) = prefs.edit { putBoolean(KEY_DISCLAIMER_ACCEPTED, value) }

    override var startCount: Int
        get() = prefs.getInt(KEY_START_COUNT, 0)
        set(value) = prefs.edit { putInt(KEY_START_COUNT, value) }

    companion object {
        const val KEY_THEME = "theme"
        const val KEY_LANGUAGE = "language"
        const val KEY_HIDE_PRIVATE = "hide_private"
        const val KEY_ALLOW_TAP_LAUNCH = "allow_tap_launch"
        const val KEY_DISCLAIMER_ACCEPTED = "disclaimer_accepted"
        const val KEY_START_COUNT = "start_count"
        const val THEME_DEFAULT = "default"
    }
}

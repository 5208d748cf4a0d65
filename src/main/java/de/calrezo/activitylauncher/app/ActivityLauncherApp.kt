/*
 * On start-up, reads the saved theme and language from the injected SettingsRepository and applies
 * both app-wide through AppCompatDelegate. The two top-level functions hold the mapping from
 * stored values, so other code can reapply a setting at runtime.
 */
package de.calrezo.activitylauncher.app

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import dagger.hilt.android.HiltAndroidApp
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import javax.inject.Inject

@HiltAndroidApp
class ActivityLauncherApp : Hilt_ActivityLauncherApp() {
    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate() {
        // Hilt injects settingsRepository during super.onCreate(), so both reads must come after
        // it.
        super.onCreate()
        applyTheme(settingsRepository.theme)
        applyLanguage(settingsRepository.language)
    }
}

/** Applies a theme_settings_values entry ("default", "light", "dark") to every activity. */
fun applyTheme(theme: String) {
    // Any string other than "light" or "dark", unknown values included, follows the system.
    AppCompatDelegate.setDefaultNightMode(
        when (theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}

/** Applies a language tag of the locales array; the empty tag follows the system. */
fun applyLanguage(language: String) {
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
}

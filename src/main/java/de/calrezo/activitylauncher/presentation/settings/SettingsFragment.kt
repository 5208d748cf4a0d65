/*
 * Shows the settings screen and sends its values through SettingsRepository by installing a
 * PreferenceDataStore before the screen is inflated. Theme and language changes are stored and
 * applied in the same call. Export and import open the system document picker, and the chosen URI
 * goes to BackupRepository in a coroutine, with a toast reporting the result. A successful import
 * reapplies theme and language and rebuilds the screen so it shows the restored values.
 */
package de.calrezo.activitylauncher.presentation.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceDataStore
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.app.applyLanguage
import de.calrezo.activitylauncher.app.applyTheme
import de.calrezo.activitylauncher.data.settings.SettingsRepositoryImpl.Companion.KEY_ALLOW_TAP_LAUNCH
import de.calrezo.activitylauncher.data.settings.SettingsRepositoryImpl.Companion.KEY_HIDE_PRIVATE
import de.calrezo.activitylauncher.data.settings.SettingsRepositoryImpl.Companion.KEY_LANGUAGE
import de.calrezo.activitylauncher.data.settings.SettingsRepositoryImpl.Companion.KEY_THEME
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.settings.BackupRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * The settings of R.xml.preferences, read from and stored through SettingsRepository; theme and
 * language apply at once. Backups go to and come from documents the user picks.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var packageRepository: PackageRepository

    @Inject
    lateinit var backupRepository: BackupRepository

    /**
     * Registered as a property, so registration happens when the fragment is constructed, as the
     * Activity Result API requires. A null URI means the user left the picker, and nothing
     * happens.
     */
    private val exportBackup = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) runBackup(R.string.backup_export_success, R.string.backup_export_error) { backupRepository.exportBackup(uri) }
    }

    private val importBackup = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) runBackup(R.string.backup_import_success, R.string.backup_import_error) {
            // Only a successful import changes what is shown. On failure the screen keeps its old
            // values and the error toast appears.
            backupRepository.importBackup(uri).onSuccess {
                // The restored settings: apply them and show them.
                applyTheme(settingsRepository.theme)
                applyLanguage(settingsRepository.language)
                showPreferences()
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The data store must be in place before showPreferences inflates the screen, so that
        // every preference reads and writes through it.
        preferenceManager.preferenceDataStore = SettingsDataStore()
        showPreferences()
    }

    private fun showPreferences() {
        // Inflating again replaces the whole screen, which is how an import makes the restored
        // values visible. The click handlers below are then attached again to the new preferences.
        setPreferencesFromResource(R.xml.preferences, null)
        findPreference<ListPreference>(KEY_LANGUAGE)?.apply {
            // The locales array holds language tags: show each in its own language.
            entries = entryValues.map { tag ->
                if (tag.isEmpty()) getString(R.string.theme_default)
                else Locale.forLanguageTag(tag.toString()).let { it.getDisplayName(it) }
            }.toTypedArray()
            // The summary shows the chosen entry.
            summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        }
        onClick("backup_export") { exportBackup.launch(BACKUP_FILE_NAME) }
        onClick("backup_import") { importBackup.launch(arrayOf("application/json")) }
        onClick("github") { openUrl(R.string.url_github_project) }
        onClick("discord") { openUrl(R.string.url_discord) }
        // The dialog is shown in the child fragment manager, so it belongs to this fragment.
        onClick("pro") { PaidDialogFragment.newInstance(support = false).show(childFragmentManager, PaidDialogFragment.TAG) }
    }

    private fun onClick(key: String, action: () -> Unit) {
        findPreference<Preference>(key)?.setOnPreferenceClickListener {
            action()
            // Returning true marks the click as handled, so the preference does nothing further.
            true
        }
    }

    private fun openUrl(urlRes: Int) {
        // The URL comes from a string resource and is opened with ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))))
    }

    private fun runBackup(successRes: Int, errorRes: Int, backup: suspend () -> Result<Unit>) {
        // The application context is taken now, so the toast does not need the fragment to still
        // be attached when the backup finishes.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            // Only isSuccess is checked; the failure's exception is not shown.
            val message = if (backup().isSuccess) successRes else errorRes
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Hands the preference screen's values to SettingsRepository. */
    private inner class SettingsDataStore : PreferenceDataStore() {
        /**
         * Keys other than theme and language return the default the preference passes in.
         */
        override fun getString(key: String, defValue: String?): String? = when (key) {
            KEY_THEME -> settingsRepository.theme
            KEY_LANGUAGE -> settingsRepository.language
            else -> defValue
        }

        override fun putString(key: String, value: String?) {
            when (key) {
                KEY_THEME -> {
                    // A null value is stored as an empty string, and the stored value is read back
                    // for applyTheme; language follows the same steps below.
                    settingsRepository.theme = value.orEmpty()
                    applyTheme(settingsRepository.theme)
                }
                KEY_LANGUAGE -> {
                    settingsRepository.language = value.orEmpty()
                    applyLanguage(settingsRepository.language)
                }
            }
        }

        /**
         * Keys other than the two switches return the preference's default.
         */
        override fun getBoolean(key: String, defValue: Boolean): Boolean = when (key) {
            KEY_HIDE_PRIVATE -> settingsRepository.hidePrivate
            KEY_ALLOW_TAP_LAUNCH -> settingsRepository.allowTapLaunch
            else -> defValue
        }

        /**
         * Writes for keys not listed here are dropped.
         */
        override fun putBoolean(key: String, value: Boolean) {
            when (key) {
                KEY_HIDE_PRIVATE -> settingsRepository.hidePrivate = value
                KEY_ALLOW_TAP_LAUNCH -> settingsRepository.allowTapLaunch = value
            }
        }
    }

    private companion object {
        /**
         * Suggested file name for the export picker; the user can change it there.
         */
        const val BACKUP_FILE_NAME = "activity-launcher-backup.json"
    }
}

/*
 * Shows the disclaimer as a dialog that only its OK button can close. Pressing OK sets
 * disclaimerAccepted in the settings before the dialog closes.
 */
package de.calrezo.activitylauncher.presentation.common

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import javax.inject.Inject

/** The first-start warning; once accepted it is not shown again. */
@AndroidEntryPoint
class DisclaimerDialogFragment : Hilt_DisclaimerDialogFragment() {
    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment, so DialogFragment applies it to the dialog it creates; back presses
        // and outside taps then do nothing.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_dialog_disclaimer)
            .setMessage(R.string.dialog_disclaimer)
            .setPositiveButton(android.R.string.ok) { _, _ -> settingsRepository.disclaimerAccepted = true }
            .create()
    }

    companion object {
        const val TAG = "DisclaimerDialogFragment"
    }
}

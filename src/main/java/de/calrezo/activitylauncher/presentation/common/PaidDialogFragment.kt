/*
 * Offers two links, the pro version and the project page, each opened with an ACTION_VIEW intent
 * that also closes the dialog. The support flag in the arguments picks the title and decides
 * whether the support text is shown. newInstance sets that flag, and onCreateDialog requires the
 * arguments. The pro button also logs paid_dialog_pro before leaving.
 */
package de.calrezo.activitylauncher.presentation.common

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.DialogProOptionsBinding
import de.calrezo.activitylauncher.domain.external.AnalyticsLogger
import javax.inject.Inject

/**
 * The pro version and project page offer: as the support reminder (title_dialog_support with the
 * dialog_support text) or, from the settings' pro entry, without the text.
 */
@AndroidEntryPoint
class PaidDialogFragment : Hilt_PaidDialogFragment() {
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the fragment has no arguments; a missing key reads as
        // false.
        val support = requireArguments().getBoolean(ARG_SUPPORT)
        val binding = DialogProOptionsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.titleDialogSupport.isVisible = support
        binding.btnPro.setOnClickListener {
            analyticsLogger.logEvent("paid_dialog_pro")
            openUrl(R.string.url_pro)
        }
        binding.btnGithub.setOnClickListener { openUrl(R.string.url_github_project) }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (support) R.string.title_dialog_support else R.string.settings_pro_version)
            .setView(binding.root)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun openUrl(urlRes: Int) {
        // The target URL comes from a string resource, so each button's destination is set only in
        // resources.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))))
        dismiss()
    }

    companion object {
        const val TAG = "PaidDialogFragment"
        private const val ARG_SUPPORT = "support"

        fun newInstance(support: Boolean) = PaidDialogFragment().apply {
            arguments = bundleOf(ARG_SUPPORT to support)
        }
    }
}

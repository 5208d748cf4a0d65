package de.calrezo.activitylauncher.presentation.common

import androidx.fragment.app.DialogFragment

class PluginChooserDialogFragment : DialogFragment() {
    /** What the chosen plugin is asked to do (bundle key "action"). */
    enum class PluginAction { LAUNCH, CREATE_SHORTCUT }
}

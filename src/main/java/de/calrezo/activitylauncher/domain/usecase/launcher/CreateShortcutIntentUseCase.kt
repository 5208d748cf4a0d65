/*
 * Builds the intent a pinned shortcut carries. It does not name the target activity but this app's
 * ShortcutActivity plus the saved shortcut's id, and it is signed so that
 * ResolveShortcutSourceUseCase accepts only intents this installation made.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.launcher.IntentSigner
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import javax.inject.Inject

/** The signed intent a home-screen shortcut starts: it opens ShortcutActivity with the saved shortcut's id. */
class CreateShortcutIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val intentSigner: IntentSigner,
) {
    operator fun invoke(request: ShortcutRequest): Intent {
        // setClassName with this context puts the class into this app's own package.
        val intent = Intent(ACTION_LAUNCH_SHORTCUT)
            .setClassName(context, SHORTCUT_ACTIVITY)
        // A request with no shortcutId gets no id extra, which ResolveShortcutSourceUseCase then
        // reports as error_shortcut_not_found.
        request.shortcutId?.let { intent.putExtra(EXTRA_SHORTCUT_ID, it) }
        // Signing comes last so the signature covers the id extra.
        return intentSigner.sign(intent)
    }

    /**
     * These strings travel inside every pinned shortcut, so renaming the action or the extra
     * leaves shortcuts already on the home screen unresolved.
     */
    companion object {
        const val ACTION_LAUNCH_SHORTCUT = "de.calrezo.activitylauncher.action.LAUNCH_SHORTCUT"
        const val SHORTCUT_ACTIVITY = "de.calrezo.activitylauncher.entrypoint.ShortcutActivity"
        const val EXTRA_SHORTCUT_ID = "de.calrezo.activitylauncher.extra.SHORTCUT_ID"
    }
}

package de.calrezo.activitylauncher.entrypoint

import android.app.Activity
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.launcher.ShortcutUpdateConfirmation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

/** Asks in a dialog (title_dialog_update_shortcut) on the activity the caller is in. */
@Singleton
class ShortcutUpdateConfirmationImpl @Inject constructor(
    @ApplicationContext context: Context,
) : ShortcutUpdateConfirmation {

    override suspend fun confirmUpdate(activity: Activity, shortcutName: String): Boolean =
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                val dialog = MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.title_dialog_update_shortcut)
                    .setMessage(R.string.dialog_update_shortcut)
                    .setPositiveButton(R.string.action_update) { _, _ ->
                        if (continuation.isActive) continuation.resume(true)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener { if (continuation.isActive) continuation.resume(false) }
                    .show()
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }
}

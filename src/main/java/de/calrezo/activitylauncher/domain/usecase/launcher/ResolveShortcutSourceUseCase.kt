/*
 * Turns a shortcut intent back into the saved request it stands for. The signature is checked
 * before the id is read, so an intent this installation did not sign never reaches the shortcut
 * store.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.Intent
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.launcher.IntentSigner
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutIntentUseCase.Companion.EXTRA_SHORTCUT_ID
import javax.inject.Inject

class ResolveShortcutSourceUseCase @Inject constructor(
    private val shortcutsRepository: ShortcutsRepository,
    private val intentSigner: IntentSigner,
    private val packageRepository: PackageRepository,
    private val getActivityIconUseCase: GetActivityIconUseCase,
) {
    /**
     * The saved shortcut that a shortcut intent (CreateShortcutIntentUseCase) starts. A failure
     * holds an AppError: error_invalid_signature when the signature does not verify,
     * error_shortcut_not_found when its saved shortcut is gone.
     */
    suspend operator fun invoke(intent: Intent): Result<ShortcutRequest> {
        // Verification comes first: an intent without a valid signature fails even when its id
        // names a saved shortcut.
        if (!intentSigner.verify(intent)) {
            return Result.failure(AppError(R.string.error_invalid_signature))
        }
        // A missing id extra and an id with no saved shortcut end in the same not-found failure,
        // so a pinned shortcut whose saved entry was deleted reports error_shortcut_not_found.
        return intent.getStringExtra(EXTRA_SHORTCUT_ID)?.let { shortcutsRepository.getShortcut(it) }
            ?.let { Result.success(it) }
            ?: Result.failure(AppError(R.string.error_shortcut_not_found))
    }
}

package de.calrezo.activitylauncher.domain.usecase.launcher

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreator
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreatorProxy
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.recents.RecentsRepository
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository
import javax.inject.Inject

class CreateShortcutUseCase @Inject constructor(
    private val shortcutCreator: ShortcutCreator,
    private val shortcutCreatorProxy: ShortcutCreatorProxy,
    private val recentsRepository: RecentsRepository,
    private val shortcutsRepository: ShortcutsRepository,
    private val createShortcutIntentUseCase: CreateShortcutIntentUseCase,
) {
    /**
     * Saves the shortcut, then pins it (or updates the pinned one after asking on [activity]) or
     * hands it to the shortcut [plugin], and records a recent when one was made or updated.
     * Returns the saved shortcut; a failure holds an AppError.
     */
    suspend operator fun invoke(
        activity: Activity,
        request: ShortcutRequest,
        plugin: ComponentName? = request.shortcutPlugin,
    ): Result<ShortcutRequest> {
        val saved = shortcutsRepository.saveShortcut(request)
        val shortcutIntent = createShortcutIntentUseCase(saved)
        val created = if (plugin == null) {
            shortcutCreator.pinShortcut(activity, saved, shortcutIntent)
        } else {
            shortcutCreatorProxy.createShortcut(plugin, saved, shortcutIntent).getOrElse {
                return Result.failure(it)
            }
            true
        }
        if (created) recentsRepository.addRecent(saved.componentName)
        return Result.success(saved)
    }

    /** The signed intent that a home-screen shortcut to the saved [request] starts. */
    fun shortcutIntent(request: ShortcutRequest): Intent = createShortcutIntentUseCase(request)

    /** Saves [request] to the saved shortcuts without pinning it; see ShortcutsRepository. */
    suspend fun save(request: ShortcutRequest, asNew: Boolean = false): ShortcutRequest =
        shortcutsRepository.saveShortcut(request, asNew)
}

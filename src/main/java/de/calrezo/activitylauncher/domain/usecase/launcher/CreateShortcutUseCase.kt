/*
 * Makes a home-screen shortcut in a fixed order: it gives the request a saved id, builds the
 * signed intent for that id, then pins the shortcut itself or hands it to a plugin. Only on
 * success does it store an existing request and record a recent. The intent refers to the id, so
 * saving must come before building it.
 */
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
     * Pins the shortcut (or updates the pinned one after asking on [activity]) or hands it to the
     * shortcut [plugin]; a new shortcut is saved first, a saved one only once it was made or
     * updated, when a recent is recorded too. Returns the saved shortcut, or null when none was
     * made or updated; a failure holds an AppError.
     */
    suspend operator fun invoke(
        activity: Activity,
        request: ShortcutRequest,
        plugin: ComponentName? = request.shortcutPlugin,
    ): Result<ShortcutRequest?> {
        // A new request is saved before anything is pinned because the intent needs its id, and
        // that saved copy stays even if pinning is later declined. A request that already has an
        // id is used as it is for now.
        val saved = if (request.shortcutId == null) shortcutsRepository.saveShortcut(request) else request
        val shortcutIntent = createShortcutIntentUseCase(saved)
        // pinShortcut returns false when no shortcut was requested or the user declined the
        // update; a plugin counts as having made the shortcut once it accepted the request.
        val created = if (plugin == null) {
            shortcutCreator.pinShortcut(activity, saved, shortcutIntent)
        } else {
            // A plugin failure returns at once, skipping the second save and the recent.
            shortcutCreatorProxy.createShortcut(plugin, saved, shortcutIntent).getOrElse {
                return Result.failure(it)
            }
            true
        }
        // null tells the caller that nothing was made or updated; no recent is recorded.
        if (!created) return Result.success(null)
        // Only a request that arrived with an id is saved here, so the stored entry takes over its
        // current name, icon and intent; a new request was already saved at the start.
        if (request.shortcutId != null) shortcutsRepository.saveShortcut(saved)
        recentsRepository.addRecent(saved.componentName)
        return Result.success(saved)
    }

    /** The signed intent that a home-screen shortcut to the saved [request] starts. */
    fun shortcutIntent(request: ShortcutRequest): Intent = createShortcutIntentUseCase(request)

    /** Saves [request] to the saved shortcuts without pinning it; see ShortcutsRepository. */
    suspend fun save(request: ShortcutRequest, asNew: Boolean = false): ShortcutRequest =
        shortcutsRepository.saveShortcut(request, asNew)
}

/*
 * Builds launcher shortcuts from a request and the intent they start, either pinning them through
 * ShortcutManagerCompat or handing them back as a result intent. Both paths build the same
 * ShortcutInfoCompat in shortcutInfo. A request without a shortcutId gets a fresh random id, so
 * only a request that already has an id can match a pinned shortcut. When one matches, the user
 * confirms first and the pinned shortcut is then updated in place rather than pinned a second
 * time.
 */
package de.calrezo.activitylauncher.data.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreator
import de.calrezo.activitylauncher.domain.launcher.ShortcutUpdateConfirmation
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortcutCreatorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shortcutUpdateConfirmation: ShortcutUpdateConfirmation,
) : ShortcutCreator {

    override suspend fun pinShortcut(
        activity: Activity,
        request: ShortcutRequest,
        shortcutIntent: Intent,
    ): Boolean {
        val info = shortcutInfo(request, shortcutIntent)
        val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        // Only pinned shortcuts are searched, so a dynamic shortcut with the same id still goes to
        // requestPinShortcut.
        if (pinned.any { it.id == info.id }) {
            // The && short-circuits, so when the user declines, updateShortcuts is never called
            // and false is returned.
            return shortcutUpdateConfirmation.confirmUpdate(activity, request.name) &&
                ShortcutManagerCompat.updateShortcuts(context, listOf(info))
        }
        return ShortcutManagerCompat.requestPinShortcut(context, info, null)
    }

    override fun createShortcutResultIntent(request: ShortcutRequest, shortcutIntent: Intent): Intent =
        ShortcutManagerCompat.createShortcutResultIntent(context, shortcutInfo(request, shortcutIntent))

    private fun shortcutInfo(request: ShortcutRequest, shortcutIntent: Intent): ShortcutInfoCompat {
        // Without a stored id, every call makes a new id, so the same request pinned twice gives
        // two separate shortcuts.
        val builder = ShortcutInfoCompat.Builder(context, request.shortcutId ?: UUID.randomUUID().toString())
            .setShortLabel(request.name)
            .setIntent(shortcutIntent)
        request.icon?.let { builder.setIcon(IconCompat.createWithBitmap(it)) }
        return builder.build()
    }
}

/*
 * Sends an activity through the system share sheet as a plain-text link. Both public methods build
 * the same ACTION_SEND and differ only in whether createLink puts the request's intent into the
 * link.
 */
package de.calrezo.activitylauncher.data.external

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.data.launcher.ViewIntentParserImpl
import de.calrezo.activitylauncher.domain.external.ActivitySharer
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import javax.inject.Inject
import javax.inject.Singleton

/** Shares the activity link that ViewIntentParserImpl reads, as text through ACTION_SEND. */
@Singleton
class ActivitySharerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ActivitySharer {

    override fun shareActivity(request: ShortcutRequest) = share(request, withIntent = false)

    override fun shareShortcut(request: ShortcutRequest) = share(request, withIntent = true)

    /**
     * Subject and chooser title are the request name; the body is the link as text.
     */
    private fun share(request: ShortcutRequest, withIntent: Boolean) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, request.name)
            .putExtra(Intent.EXTRA_TEXT, ViewIntentParserImpl.createLink(request, withIntent).toString())
        // The chooser is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent.createChooser(send, request.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

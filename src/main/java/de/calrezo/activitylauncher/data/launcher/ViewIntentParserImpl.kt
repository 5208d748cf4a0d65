/*
 * Turns a VIEW intent that carries an activity link into a ShortcutRequest, and builds such links
 * in createLink. parse separates three outcomes: null for intents that are not links of this
 * scheme, a failure for malformed links, and a success otherwise. createLink writes the same query
 * parameters that parse reads, so a link it builds parses back to the same package, class, name
 * and, when included, intent.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.Intent
import android.net.Uri
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.launcher.ViewIntentParser
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads activity links: LINK_SCHEME://LINK_HOST?package=…&class=…&name=…[&intent=…], where
 * intent is the intent URI (Intent.URI_INTENT_SCHEME) to start the activity with.
 */
@Singleton
class ViewIntentParserImpl @Inject constructor() : ViewIntentParser {

    override fun parse(intent: Intent): Result<ShortcutRequest>? {
        val uri = intent.data
        // Returning null rather than a failure lets the caller treat an unrelated intent as not a
        // link at all.
        if (intent.action != Intent.ACTION_VIEW || uri == null || uri.scheme != LINK_SCHEME) return null
        val invalid = Result.failure<ShortcutRequest>(AppError(R.string.error_invalid_activity_link))
        // getQueryParameter throws on an opaque URI, so the hierarchy check must come first.
        if (!uri.isHierarchical || uri.host != LINK_HOST) return invalid
        val packageName = uri.getQueryParameter(PARAM_PACKAGE)
        val className = uri.getQueryParameter(PARAM_CLASS)
        if (packageName.isNullOrBlank() || className.isNullOrBlank()) return invalid
        // Without an intent parameter the default IntentDef is used, which means ACTION_MAIN with
        // no categories, data or extras.
        val intentDef = try {
            uri.getQueryParameter(PARAM_INTENT)
                ?.let { IntentDef.fromIntent(Intent.parseUri(it, Intent.URI_INTENT_SCHEME)) }
                ?: IntentDef()
        } catch (e: URISyntaxException) {
            return invalid
        } catch (e: NumberFormatException) {
            // parseUri can throw this when a typed extra in the URI, such as an int, holds a
            // non-number.
            return invalid
        }
        // Without a name, the simple class name is used: "com.example.ui.MainActivity" gives
        // "MainActivity".
        val name = uri.getQueryParameter(PARAM_NAME) ?: className.substringAfterLast('.')
        return Result.success(ShortcutRequest(packageName, className, name, intentDef))
    }

    companion object {
        const val LINK_SCHEME = "de.calrezo.activitylauncher"
        const val LINK_HOST = "activity"
        private const val PARAM_PACKAGE = "package"
        private const val PARAM_CLASS = "class"
        private const val PARAM_NAME = "name"
        private const val PARAM_INTENT = "intent"

        /** The link to the activity of [request], with its intent when [withIntent]. */
        fun createLink(request: ShortcutRequest, withIntent: Boolean): Uri {
            // Uri.Builder encodes each query value, so names and intent URIs containing & or =
            // survive the round trip through parse.
            val builder = Uri.Builder().scheme(LINK_SCHEME).authority(LINK_HOST)
                .appendQueryParameter(PARAM_PACKAGE, request.packageName)
                .appendQueryParameter(PARAM_CLASS, request.className)
                .appendQueryParameter(PARAM_NAME, request.name)
            if (withIntent) {
                builder.appendQueryParameter(PARAM_INTENT,
                    request.toIntent().toUri(Intent.URI_INTENT_SCHEME))
            }
            return builder.build()
        }
    }
}

/*
 * Keeps the intent editor's draft across dialog recreation and checks its rows. Each check returns
 * a string resource id for the error, or 0 when the row passes. The companion lists feed the
 * suggestion dropdowns.
 */
package de.calrezo.activitylauncher.presentation.intent

import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.intent.IntentExtra
import javax.inject.Inject

/**
 * The intent editor's state: the IntentDef being edited ([draft], kept while the dialog is
 * rebuilt) and the checks its rows must pass before it is handed back.
 */
@HiltViewModel
class EditIntentViewModel @Inject constructor() : ViewModel() {

    /**
     * Null until the dialog first saves its state; once set, it replaces the arguments as the
     * dialog's source.
     */
    var draft: IntentDef? = null

    /** The error for the category at [index]: empty or a duplicate of an earlier one; 0 when none. */
    @StringRes
    fun categoryError(categories: List<String>, index: Int): Int = when {
        categories[index].isEmpty() -> R.string.error_field_required
        // Only earlier entries are searched, so the first occurrence passes and each repeat is
        // flagged. For ["a", "b", "a"], index 2 gets the duplicate error while indexes 0 and 1 get
        // 0. An empty entry gets the required error before the duplicate check is reached.
        categories.subList(0, index).contains(categories[index]) -> R.string.error_duplicate_category
        else -> 0
    }

    /** The error for the key of the extra at [index]: empty or a duplicate; 0 when none. */
    @StringRes
    fun extraKeyError(extras: List<IntentExtra>, index: Int): Int {
        val key = extras[index].key
        return when {
            key.isEmpty() -> R.string.error_field_required
            // The same rule applies to keys alone: with keys ["k", "k"], only index 1 is flagged,
            // whatever the types and values.
            extras.subList(0, index).any { it.key == key } -> R.string.error_duplicate_extra_key
            else -> 0
        }
    }

    /** The error for a value that does not parse as its extra's type; 0 when none. */
    @StringRes
    fun extraValueError(extra: IntentExtra): Int =
        if (extra.type.parse(extra.value) == null) extra.type.errorRes else 0

    companion object {
        /**
         * These lists only fill the dropdowns; the fields accept any text.
         */
        val ACTIONS = listOf(Intent.ACTION_MAIN, Intent.ACTION_VIEW, Intent.ACTION_EDIT,
            Intent.ACTION_SEND, Intent.ACTION_SENDTO, Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
            Intent.ACTION_DIAL, Intent.ACTION_SEARCH, Intent.ACTION_WEB_SEARCH,
            Intent.ACTION_CREATE_SHORTCUT, Intent.ACTION_APPLICATION_PREFERENCES)
        val MIME_TYPES = listOf("text/plain", "text/html", "image/*", "image/png", "image/jpeg",
            "audio/*", "video/*", "application/pdf", "application/json", "*/*")
        val CATEGORIES = listOf(Intent.CATEGORY_DEFAULT, Intent.CATEGORY_LAUNCHER,
            Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_HOME, Intent.CATEGORY_INFO,
            Intent.CATEGORY_PREFERENCE, Intent.CATEGORY_OPENABLE, Intent.CATEGORY_APP_BROWSER)
    }
}

/*
 * Describes the navigation action from the activity list to the destination with id
 * actionSelectActivity. It carries a shortcut request, an optional details configuration and an
 * optional shortcut id. The companion factory builds an ActionSelectActivity, and a navigation
 * caller reads its actionId and arguments. The arguments Bundle is rebuilt on every read, and each
 * typed value is stored as Parcelable or Serializable according to the interface its class
 * implements, checked at runtime.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action type
 * and its factory.
 */
class ActivityListFragmentDirections private constructor() {
  data class ActionSelectActivity(
    val shortcutRequest: ShortcutRequest,
    val configuration: DetailsConfiguration?,
    val shortcutId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionSelectActivity

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. A type that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
          result.putParcelable("shortcutRequest", this.shortcutRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
          result.putSerializable("shortcutRequest", this.shortcutRequest as Serializable)
        } else {
          throw UnsupportedOperationException(ShortcutRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null shortcutId is written as a present key with a null
        // value rather than left out.
        result.putString("shortcutId", this.shortcutId)
        if (Parcelable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
          // The nullable cast lets a null configuration be stored under its key as a null value.
          result.putParcelable("configuration", this.configuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable?)
        } else {
          throw UnsupportedOperationException(DetailsConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the action typed only as NavDirections, with shortcutId defaulting to null when
     * omitted.
     */
    fun actionSelectActivity(
      shortcutRequest: ShortcutRequest,
      configuration: DetailsConfiguration?,
      shortcutId: String? = null
    ): NavDirections = ActionSelectActivity(shortcutRequest, configuration, shortcutId)
  }
}

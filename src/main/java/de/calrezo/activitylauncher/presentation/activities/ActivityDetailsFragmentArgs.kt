/*
 * Carries the three arguments of an activity details screen and converts them to and from a Bundle
 * or a SavedStateHandle under the fixed keys "shortcutRequest", "configuration" and "shortcutId".
 * The writers store each object type as Parcelable first and Serializable second. The readers
 * accept a value only when its declared type is one of those. Both readers require the
 * "shortcutRequest" and "configuration" keys and a non-null request, and they treat a missing
 * "shortcutId" as null. Every rejected case calls ArgsErrors and then returns null instead of an
 * object, so callers of all four methods must handle a null result.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import java.io.Serializable
import unnamed.ArgsErrors

/**
 * shortcutRequest is non-null. configuration may be null, yet its key is still required when
 * reading back. shortcutId defaults to null so callers can omit it.
 */
data class ActivityDetailsFragmentArgs(
    val shortcutRequest: ShortcutRequest,
    val configuration: DetailsConfiguration?,
    val shortcutId: String? = null
) : NavArgs {
  /**
   * Fills a new Bundle with all three values. It returns null only when a type check fails, and
   * any partly filled Bundle is then discarded.
   */
  fun toBundle(): Bundle? {
    val result = Bundle()
    // The check tests the declared class, not the runtime object, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
      result.putParcelable("shortcutRequest", this.shortcutRequest)
    } else if (Serializable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
      result.putSerializable("shortcutRequest",
          this.shortcutRequest as Serializable)
    } else {
      ArgsErrors.reject(ShortcutRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      return null
    }
    // A null shortcutId is still written under its key. fromBundle reads it back as null, the same
    // result as an absent key.
    result.putString("shortcutId", this.shortcutId)
    if (Parcelable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
      // A null configuration is stored under its key, so the reader's containsKey check still
      // passes for it.
      result.putParcelable("configuration", this.configuration)
    } else if (Serializable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
      result.putSerializable("configuration", this.configuration as Serializable?)
    } else {
      ArgsErrors.reject(DetailsConfiguration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      return null
    }
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read back exactly
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle? {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
      result.set("shortcutRequest", this.shortcutRequest)
    } else if (Serializable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
      result.set("shortcutRequest", this.shortcutRequest as Serializable)
    } else {
      ArgsErrors.reject(ShortcutRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      return null
    }
    result.set("shortcutId", this.shortcutId)
    if (Parcelable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
      result.set("configuration", this.configuration)
    } else if (Serializable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
      result.set("configuration", this.configuration as Serializable?)
    } else {
      ArgsErrors.reject(DetailsConfiguration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      return null
    }
    return result
  }

  companion object {
    /**
     * Reads in the order request, id, configuration, and the first failure stops reading. Example:
     * a Bundle holding only "shortcutRequest" yields a request and a null id, then fails at the
     * missing "configuration" key and returns null.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityDetailsFragmentArgs? {
      // The class loader has to be set before any get call, because otherwise the Bundle may not
      // be able to unmarshal the app's own Parcelable classes.
      bundle.setClassLoader(ActivityDetailsFragmentArgs::class.java.classLoader)
      val __shortcutRequest : ShortcutRequest?
      if (bundle.containsKey("shortcutRequest")) {
        if (Parcelable::class.java.isAssignableFrom(ShortcutRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
          // bundle.get returns Any?, so this cast is where the type is enforced. A value of
          // another type under this key would throw ClassCastException here.
          __shortcutRequest = bundle.get("shortcutRequest") as ShortcutRequest?
        } else {
          ArgsErrors.reject(ShortcutRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
        // The key can be present with a null value. That value is refused because the constructor
        // parameter is non-null.
        if (__shortcutRequest == null) {
          ArgsErrors.fail("Argument \"shortcutRequest\" is marked as non-null but was passed a null value.")
          return null
        }
      } else {
        ArgsErrors.fail("Required argument \"shortcutRequest\" is missing and does not have an android:defaultValue")
        return null
      }
      // shortcutId is optional, so an absent key raises no error.
      val __shortcutId : String?
      __shortcutId = if (bundle.containsKey("shortcutId")) {
        bundle.getString("shortcutId")
      } else {
        null
      }
      val __configuration : DetailsConfiguration?
      if (bundle.containsKey("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(DetailsConfiguration::class.java) ||
            Serializable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
          // Unlike the request, a null configuration is accepted as long as its key exists.
          __configuration = bundle.get("configuration") as DetailsConfiguration?
        } else {
          ArgsErrors.reject(DetailsConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
      } else {
        ArgsErrors.fail("Required argument \"configuration\" is missing and does not have an android:defaultValue")
        return null
      }
      return ActivityDetailsFragmentArgs(__shortcutRequest, __configuration, __shortcutId)
    }

    /**
     * Applies the same key rules and order as fromBundle, but reads from a SavedStateHandle, which
     * needs no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityDetailsFragmentArgs? {
      val __shortcutRequest : ShortcutRequest?
      if (savedStateHandle.contains("shortcutRequest")) {
        if (Parcelable::class.java.isAssignableFrom(ShortcutRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(ShortcutRequest::class.java)) {
          __shortcutRequest = savedStateHandle.get<ShortcutRequest?>("shortcutRequest")
        } else {
          ArgsErrors.reject(ShortcutRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
        if (__shortcutRequest == null) {
          ArgsErrors.fail("Argument \"shortcutRequest\" is marked as non-null but was passed a null value")
          return null
        }
      } else {
        ArgsErrors.fail("Required argument \"shortcutRequest\" is missing and does not have an android:defaultValue")
        return null
      }
      val __shortcutId : String?
      __shortcutId = if (savedStateHandle.contains("shortcutId")) {
        savedStateHandle.get<String?>("shortcutId")
      } else {
        null
      }
      val __configuration : DetailsConfiguration?
      if (savedStateHandle.contains("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(DetailsConfiguration::class.java) ||
            Serializable::class.java.isAssignableFrom(DetailsConfiguration::class.java)) {
          // A stored null passes through unchanged and becomes the configuration of the returned
          // arguments.
          __configuration = savedStateHandle.get<DetailsConfiguration?>("configuration")
        } else {
          ArgsErrors.reject(DetailsConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
      } else {
        ArgsErrors.fail("Required argument \"configuration\" is missing and does not have an android:defaultValue")
        return null
      }
      return ActivityDetailsFragmentArgs(__shortcutRequest, __configuration, __shortcutId)
    }
  }
}

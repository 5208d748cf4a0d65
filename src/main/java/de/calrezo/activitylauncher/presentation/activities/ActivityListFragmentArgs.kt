/*
 * Holds the one required navigation argument for the activity list screen, a package name. It
 * converts that argument to and from a Bundle or a SavedStateHandle, always under the same
 * "packageName" key. Both readers throw IllegalArgumentException when the key is missing or holds
 * null, so every instance they return has a non-null name.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ActivityListFragmentArgs(
  val packageName: String
) : NavArgs {
  /**
   * Writes a fresh Bundle on each call, so later changes to the returned Bundle do not affect this
   * instance.
   */
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("packageName", this.packageName)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("packageName", this.packageName)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityListFragmentArgs {
      // Sets the bundle's class loader to the one that loaded this class before any value is read
      // from it.
      bundle.setClassLoader(ActivityListFragmentArgs::class.java.classLoader)
      val __packageName : String?
      if (bundle.containsKey("packageName")) {
        __packageName = bundle.getString("packageName")
        // The key check alone is not enough, because a key can be present with a null value. For
        // example, a Bundle filled with putString("packageName", null) passes containsKey but is
        // rejected here.
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
      }
      return ActivityListFragmentArgs(__packageName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityListFragmentArgs {
      // Applies the same two rejections as fromBundle, only reading from a SavedStateHandle
      // instead.
      val __packageName : String?
      if (savedStateHandle.contains("packageName")) {
        __packageName = savedStateHandle["packageName"]
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
      }
      return ActivityListFragmentArgs(__packageName)
    }
  }
}

/*
 * Logs navigation-argument errors at error level under the single tag "NavArgs".
 */
package unnamed

import android.util.Log

/** Reports an argument bundle that the safe-args classes cannot read or write; they return null after it. */
object ArgsErrors {
  /**
   * Only logs: it neither throws nor returns anything.
   */
  fun reject(message: String) {
    Log.e("NavArgs", message)
  }

  /**
   * Identical to reject in effect.
   */
  fun fail(message: String) {
    Log.e("NavArgs", message)
  }
}

package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Looks up a view that must exist in an activity.
 */
public abstract class ActivityViews {
  /**
   * This throws instead of returning null when no view has the id.
   */
  public static <T extends View> T requireView(Activity activity, int id) {
    return activity.requireViewById(id);
  }

}

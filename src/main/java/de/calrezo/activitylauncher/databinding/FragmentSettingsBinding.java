/*
 * Wraps the settings layout, whose root is a FrameLayout, and gives callers that root. Both
 * inflate overloads inflate without attaching, may add the view to the parent themselves, and then
 * go through bind.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.calrezo.activitylauncher.R;

public final class FragmentSettingsBinding {

  @NonNull
  private final FrameLayout rootView;

  private FragmentSettingsBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }


  public @NonNull FrameLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // If attachToParent is true, parent must be non-null or this line throws. Inflating with
    // attach set to false first keeps the returned view as the layout's own root rather than the
    // parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }


  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static FragmentSettingsBinding bind(@NonNull final View rootView) {

    if (rootView == null) throw new NullPointerException("rootView");

    // The cast throws ClassCastException when the given view is not a FrameLayout.
    return new FragmentSettingsBinding((FrameLayout) rootView);
  }

}

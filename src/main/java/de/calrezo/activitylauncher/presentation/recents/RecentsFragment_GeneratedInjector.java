/*
 * Contract the fragment's component implements so Hilt_RecentsFragment.inject can fill
 * RecentsFragment's fields.
 */
package de.calrezo.activitylauncher.presentation.recents;

public interface RecentsFragment_GeneratedInjector {
  void injectRecentsFragment(RecentsFragment recentsFragment);
}

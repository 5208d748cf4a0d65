/*
 * Lets the component fill an ActivityDetailsFragment's injected fields in one call.
 */
package de.calrezo.activitylauncher.presentation.activities;

public interface ActivityDetailsFragment_GeneratedInjector {
  void injectActivityDetailsFragment(ActivityDetailsFragment activityDetailsFragment);
}

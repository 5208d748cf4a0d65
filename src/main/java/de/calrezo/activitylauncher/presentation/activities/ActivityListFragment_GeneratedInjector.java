/*
 * Lets the component fill an ActivityListFragment's injected fields in one call.
 */
package de.calrezo.activitylauncher.presentation.activities;

public interface ActivityListFragment_GeneratedInjector {
  void injectActivityListFragment(ActivityListFragment activityListFragment);
}

/*
 * Lets a component fill in a LoadingFragment's fields; Hilt_LoadingFragment calls it once on
 * attach.
 */
package de.calrezo.activitylauncher.presentation.common;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}

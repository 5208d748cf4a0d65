/*
 * Lets a component fill in a DisclaimerDialogFragment's fields; Hilt_DisclaimerDialogFragment
 * calls it once on attach.
 */
package de.calrezo.activitylauncher.presentation.common;

public interface DisclaimerDialogFragment_GeneratedInjector {
  void injectDisclaimerDialogFragment(DisclaimerDialogFragment disclaimerDialogFragment);
}

/*
 * Lets a component fill in a PaidDialogFragment's fields; Hilt_PaidDialogFragment calls it once on
 * attach.
 */
package de.calrezo.activitylauncher.presentation.common;

public interface PaidDialogFragment_GeneratedInjector {
  void injectPaidDialogFragment(PaidDialogFragment paidDialogFragment);
}

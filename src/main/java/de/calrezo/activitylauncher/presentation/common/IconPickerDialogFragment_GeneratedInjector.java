/*
 * Lets a component fill in an IconPickerDialogFragment's fields; Hilt_IconPickerDialogFragment
 * calls it once on attach.
 */
package de.calrezo.activitylauncher.presentation.common;

public interface IconPickerDialogFragment_GeneratedInjector {
  void injectIconPickerDialogFragment(IconPickerDialogFragment iconPickerDialogFragment);
}

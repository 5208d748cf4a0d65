/*
 * Component entry point that fills the injected fields of a ShortcutsFragment.
 */
package de.calrezo.activitylauncher.presentation.shortcuts;

public interface ShortcutsFragment_GeneratedInjector {
  void injectShortcutsFragment(ShortcutsFragment shortcutsFragment);
}

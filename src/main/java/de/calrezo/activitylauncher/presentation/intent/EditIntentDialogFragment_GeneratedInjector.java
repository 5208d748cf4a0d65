/*
 * Declares the one method through which a component injects an EditIntentDialogFragment's members.
 */
package de.calrezo.activitylauncher.presentation.intent;

public interface EditIntentDialogFragment_GeneratedInjector {
    void injectEditIntentDialogFragment(EditIntentDialogFragment editIntentDialogFragment);
}

/*
 * Supplies a PaidDialogFragment with its AnalyticsLogger. create wraps the logger provider, and
 * each injectMembers call takes one logger from it and writes it into the fragment through the
 * static setter.
 */
package de.calrezo.activitylauncher.presentation.common;

import de.calrezo.activitylauncher.domain.external.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaidDialogFragment_MembersInjector implements MembersInjector<PaidDialogFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private PaidDialogFragment_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(PaidDialogFragment instance) {
    // The logger is taken when injection runs, not when the injector is created.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static MembersInjector<PaidDialogFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new PaidDialogFragment_MembersInjector(analyticsLoggerProvider);
  }

  public static void injectAnalyticsLogger(PaidDialogFragment instance,
      AnalyticsLogger analyticsLogger) {
    // A direct field write, so analyticsLogger must be accessible from this package.
    instance.analyticsLogger = analyticsLogger;
  }
}

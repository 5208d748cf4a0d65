/*
 * Supplies CalculateSupportReminderUseCase objects to Dagger, pulling a SupportReminder from a
 * stored provider on each request. The private constructor leaves create as the only way to obtain
 * the factory, and newInstance holds the constructor call that get and direct callers share.
 */
package de.calrezo.activitylauncher.domain.usecase.external;

import dagger.internal.Factory;

import de.calrezo.activitylauncher.domain.external.SupportReminder;

import javax.inject.Provider;

public final class CalculateSupportReminderUseCase_Factory implements Factory<CalculateSupportReminderUseCase> {
  private final Provider<SupportReminder> supportReminderProvider;

  private CalculateSupportReminderUseCase_Factory(Provider<SupportReminder> supportReminderProvider) {
    this.supportReminderProvider = supportReminderProvider;
  }

  @Override
  public CalculateSupportReminderUseCase get() {
    // Each call asks the provider again and constructs a new use case.
    return newInstance(supportReminderProvider.get());
  }

  public static CalculateSupportReminderUseCase_Factory create(
      Provider<SupportReminder> supportReminderProvider) {
    return new CalculateSupportReminderUseCase_Factory(supportReminderProvider);
  }

  public static CalculateSupportReminderUseCase newInstance(SupportReminder supportReminder) {
    return new CalculateSupportReminderUseCase(supportReminder);
  }
}

/*
 * Fills the reviewRequester field of an ActivityDetailsFragment. injectMembers asks the stored
 * provider for a ReviewRequester on every call and passes it to the static setter.
 */
package de.calrezo.activitylauncher.presentation.activities;

import de.calrezo.activitylauncher.domain.external.ReviewRequester;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityDetailsFragment_MembersInjector implements MembersInjector<ActivityDetailsFragment> {
  private final Provider reviewRequesterProvider;

  private ActivityDetailsFragment_MembersInjector(Provider reviewRequesterProvider) {
    this.reviewRequesterProvider = reviewRequesterProvider;
  }

  public void injectMembers(ActivityDetailsFragment instance) {
    injectReviewRequester(instance, (ReviewRequester) reviewRequesterProvider.get());
  }

  public static MembersInjector create(
      Provider reviewRequesterProvider) {
    return new ActivityDetailsFragment_MembersInjector(reviewRequesterProvider);
  }

  public static void injectReviewRequester(ActivityDetailsFragment instance,
      ReviewRequester reviewRequester) {
    // Plain assignment with no null check, so the field must be visible from this package.
    instance.reviewRequester = reviewRequester;
  }
}

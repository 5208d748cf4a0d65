package de.calrezo.activitylauncher.data.external;

import javax.inject.Provider;

public final class ReviewRequesterImplStub_Factory implements Provider<ReviewRequesterImplStub> {
  /**
   * No dependencies are needed, so get() simply builds a new ReviewRequesterImplStub each time it
   * is called.
   */
  @Override
  public ReviewRequesterImplStub get() {
    return newInstance();
  }

  public static ReviewRequesterImplStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewRequesterImplStub newInstance() {
    return new ReviewRequesterImplStub();
  }

  /**
   * This class loads only when create() first reads INSTANCE, so the single factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final ReviewRequesterImplStub_Factory INSTANCE = new ReviewRequesterImplStub_Factory();

    private InstanceHolder() {}
  }
}

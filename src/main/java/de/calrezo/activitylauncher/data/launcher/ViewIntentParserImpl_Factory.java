/*
 * Provides ViewIntentParserImpl objects that take no constructor arguments. create always returns
 * the one factory stored in InstanceHolder, while get() delegates to newInstance and so returns a
 * new parser every time.
 */
package de.calrezo.activitylauncher.data.launcher;

import javax.inject.Provider;

public final class ViewIntentParserImpl_Factory implements Provider<ViewIntentParserImpl> {
  @Override
  public ViewIntentParserImpl get() {
    return newInstance();
  }

  public static ViewIntentParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewIntentParserImpl newInstance() {
    return new ViewIntentParserImpl();
  }

  public static final class InstanceHolder {
    static final ViewIntentParserImpl_Factory INSTANCE = new ViewIntentParserImpl_Factory();

    private InstanceHolder() {}
  }
}

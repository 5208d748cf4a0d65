/*
 * Base class that the application extends to get its singleton component. The ComponentSupplier
 * builds that component with an ApplicationContextModule wrapping this application. onCreate
 * injects the application's fields before calling the parent onCreate, and hiltInternalInject runs
 * the injection at most once per instance.
 */
package de.calrezo.activitylauncher.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ActivityLauncherApp extends ActivityLauncherBaseApp implements GeneratedComponentManager {
  /**
   * The manager calls this supplier to build SingletonC; the application itself is passed as the
   * context source.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerActivityLauncherApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_ActivityLauncherApp.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // Guard flag so that a repeated call, for example from a subclass, does not inject the fields
    // a second time.
    if (!injected) {
      injected = true;
      ((ActivityLauncherApp_GeneratedInjector) this.generatedComponent()).injectActivityLauncherApp((ActivityLauncherApp) this);
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Runs before super.onCreate() so that ActivityLauncherBaseApp.onCreate already sees the
    // injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}

/*
 * Base class that hooks QSTileService into Hilt. onCreate calls inject before super.onCreate, so
 * the service's fields are already set when control returns to the subclass. inject takes the
 * component from the lazily built ServiceComponentManager, casts it to
 * QSTileService_GeneratedInjector and fills the fields once, guarded by the injected flag.
 */
package de.calrezo.activitylauncher.entrypoint;

import android.service.quicksettings.TileService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_QSTileService extends TileService implements GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager for this service.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking on the volatile field, so racing threads build only one manager.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QSTileService_GeneratedInjector) generatedComponent()).injectQSTileService(((QSTileService) this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

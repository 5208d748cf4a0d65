package de.calrezo.activitylauncher.entrypoint;

import android.content.Context;
import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.ComponentManagerAccessor;
import unnamed.ComponentReference;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponentOwner;
import unnamed.ViewModelFactories;
import unnamed.ViewModelProviderFactory;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentOwner {
  /**
   * Lazily created component manager for this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to one run per instance, even if the context-available callback fires more than
   * once.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registers a listener to inject this Activity once its base context is available.
   */
  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor, so
    // it happens only after a context exists.
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initializeSavedState();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ComponentManagerAccessor componentManager_2() {
    return componentManager();
  }

  @Override
  public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call does nothing; if injection throws, later calls
      // will not retry it.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(((MainActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns; it creates the component manager here if injection has
    // not already done so.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the back-reference stops the holder from keeping this destroyed activity reachable;
    // this call can create a manager if none exists yet.
    ComponentReference reference = componentManager().reference;
    if (reference != null) {
      reference.activity = null;
    }
  }
}

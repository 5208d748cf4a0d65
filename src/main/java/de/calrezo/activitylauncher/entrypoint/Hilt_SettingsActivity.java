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

public abstract class Hilt_SettingsActivity extends BaseActivity implements GeneratedComponentOwner {
  /**
   * Lazily created component manager for this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the settings activity's fields are assigned once, however often the context callback
   * fires.
   */
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  public Hilt_SettingsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registers a listener to inject this Activity once its base context is available.
   */
  private void _initHiltInternal() {
    // Injection is tied to the context becoming available, not to construction, so both
    // constructors share one path.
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
    // The unlocked check is the fast path; the locked re-check prevents a second manager when two
    // threads race here.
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
      // Flag is set first, so a re-entrant call skips injection; if the call throws, it is not
      // retried.
      injected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(((SettingsActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after the base onCreate; the component manager may be created at this point.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Nulling the activity field releases this instance from the reference once it is destroyed.
    ComponentReference reference = componentManager().reference;
    if (reference != null) {
      reference.activity = null;
    }
  }
}

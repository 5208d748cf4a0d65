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

public abstract class Hilt_ShortcutActivity extends BaseActivity implements GeneratedComponentOwner {
  /**
   * Lazily created component manager for this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures ShortcutActivity fields are injected once, even if the context callback fires again.
   */
  private boolean injected = false;

  public Hilt_ShortcutActivity() {
    _initHiltInternal();
  }

  public Hilt_ShortcutActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registers a listener to inject this Activity once its base context is available.
   */
  private void _initHiltInternal() {
    // Runs injection when the context arrives, not from either constructor directly.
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
    // Two null checks around the lock: one avoids locking after setup, the other keeps two threads
    // from each creating a manager.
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
      // Set before injecting, so recursion or a thrown exception cannot cause a second injection.
      injected = true;
      ((ShortcutActivity_GeneratedInjector) generatedComponent()).injectShortcutActivity(((ShortcutActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate; it may be what first creates the component manager.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releasing the activity from the reference keeps the destroyed instance from staying
    // reachable through it.
    ComponentReference reference = componentManager().reference;
    if (reference != null) {
      reference.activity = null;
    }
  }
}

/*
 * Base class that hooks ShortcutActivity into Hilt. Each constructor registers a context-available
 * listener that calls inject. inject asks the lazily built ActivityComponentManager for its
 * component, casts it to ShortcutActivity_GeneratedInjector and lets it fill this object's fields;
 * because this is cast to ShortcutActivity, any other subclass fails there with a
 * ClassCastException. onCreate takes the SavedStateHandleHolder from the same manager and
 * onDestroy clears it. View models are made through a DefaultViewModelFactories factory built on
 * the superclass factory.
 */
package de.calrezo.activitylauncher.entrypoint;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ShortcutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lazily created component manager for this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so a second context-available callback or a direct call to
   * inject does not fill the fields a second time.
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns without effect unless the Application is a GeneratedComponentManager; the holder then
   * remains null and onDestroy has nothing to clear.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The default creation extras are handed over only while the holder reports itself invalid;
      // a prepared holder keeps its own.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile read skips the lock once a manager exists, and the inner
   * null check stops racing threads from each calling createComponentManager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ShortcutActivity_GeneratedInjector) generatedComponent()).injectShortcutActivity(((ShortcutActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the holder stops it from keeping this destroyed activity reachable.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

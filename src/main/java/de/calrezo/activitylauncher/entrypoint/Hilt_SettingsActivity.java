/*
 * Base class that hooks SettingsActivity into Hilt. Each constructor registers a context-available
 * listener that calls inject. inject gets the component from the lazily built
 * ActivityComponentManager, casts it to SettingsActivity_GeneratedInjector and has it fill this
 * object's fields; the cast of this to SettingsActivity makes any other subclass fail there with a
 * ClassCastException. onCreate takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. View-model creation goes through a DefaultViewModelFactories factory built
 * on the superclass factory.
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

public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lazily created component manager for this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call in inject, so a repeated callback or a direct call to inject
   * leaves the fields as they are.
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Acts only when the Application is a GeneratedComponentManager; in any other case the holder
   * stays null and onDestroy skips clearing it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras go to the holder only while it reports itself invalid, so an already prepared
      // holder keeps its own.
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
   * Double-checked locking: the volatile read avoids the lock after the first call, and the
   * repeated null check inside it prevents two threads from each creating a manager.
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
      ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(((SettingsActivity) this));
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

/*
 * Base class that hooks QSTileNavHostActivity into Hilt. Each constructor registers a
 * context-available listener that calls inject. inject takes the component from the lazily built
 * ActivityComponentManager, casts it to QSTileNavHostActivity_GeneratedInjector and lets it fill
 * this object's fields; because this is cast to QSTileNavHostActivity, any other subclass fails
 * there with a ClassCastException. onCreate reads the SavedStateHandleHolder from the same manager
 * and onDestroy clears it. View models are created through a DefaultViewModelFactories factory
 * built on the superclass factory.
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

public abstract class Hilt_QSTileNavHostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lazily created component manager for this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the component is asked to inject, so a second context-available callback or a
   * direct call to inject does not fill the fields again.
   */
  private boolean injected = false;

  public Hilt_QSTileNavHostActivity() {
    _initHiltInternal();
  }

  public Hilt_QSTileNavHostActivity(int contentLayoutId) {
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
   * Skipped entirely unless the Application is a GeneratedComponentManager; the holder then stays
   * null and onDestroy does not touch it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the activity's default creation extras; a holder that is
      // already set up keeps what it has.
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
   * Double-checked locking: the volatile field lets callers skip the lock once a manager exists,
   * and the null check under the lock keeps racing threads from building two managers.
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
      ((QSTileNavHostActivity_GeneratedInjector) generatedComponent()).injectQSTileNavHostActivity(((QSTileNavHostActivity) this));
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

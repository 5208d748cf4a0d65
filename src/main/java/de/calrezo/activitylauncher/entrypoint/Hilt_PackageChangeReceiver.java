/*
 * Injects PackageChangeReceiver's fields on the first broadcast it receives, because a
 * BroadcastReceiver is created without constructor injection. Injection goes through the component
 * of the context's application and happens once per receiver object, guarded by a lock.
 */
package de.calrezo.activitylauncher.entrypoint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PackageChangeReceiver extends BroadcastReceiver {
  /**
   * Volatile so the double-checked lock in inject() sees a finished injection from another thread.
   */
  private volatile boolean injected = false;

  /**
   * A private lock object, so the receiver itself is never used as a monitor.
   */
  private final Object injectedLock = new Object();

  /**
   * Subclasses call super.onReceive first, so packageRepository is set before they read it.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /**
   * Injects the fields of the receiver once, through the singleton component of the context's
   * application.
   */
  protected void inject(Context context) {
    // The unlocked check is the fast path once injected; the second check inside the lock stops
    // two threads that both passed the first from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PackageChangeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPackageChangeReceiver(UnsafeCasts.<PackageChangeReceiver>unsafeCast(this));
          // Set only after the injector returns, so an injection that throws is tried again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}

/*
 * Provider of the IO CoroutineDispatcher, delegating to
 * DispatchersModule.INSTANCE.provideIoDispatcher and rejecting null. The factory has no state, so
 * create() always returns the one instance in InstanceHolder.
 */
package de.calrezo.activitylauncher.app.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatchersModule_ProvideIoDispatcherFactory implements Provider {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DispatchersModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    CoroutineDispatcher dispatcher = DispatchersModule.INSTANCE.provideIoDispatcher();
    // Fails here if the module returns null instead of handing a null dispatcher to coroutine
    // code.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  // Lazy holder: INSTANCE is created when create() first touches this class.
  public static final class InstanceHolder {
    static final DispatchersModule_ProvideIoDispatcherFactory INSTANCE = new DispatchersModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {
    }
  }
}

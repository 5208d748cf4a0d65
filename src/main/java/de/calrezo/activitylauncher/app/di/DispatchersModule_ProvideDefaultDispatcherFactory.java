/*
 * Provider of the default CoroutineDispatcher, delegating to
 * DispatchersModule.INSTANCE.provideDefaultDispatcher and rejecting null. The factory has no
 * fields, so create() always returns one shared instance held in InstanceHolder.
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
public final class DispatchersModule_ProvideDefaultDispatcherFactory implements Provider {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DispatchersModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = DispatchersModule.INSTANCE.provideDefaultDispatcher();
    // Fails here if the module returns null instead of handing a null dispatcher to coroutine
    // code.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  // Lazy holder: INSTANCE is built on first access to this class, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    static final DispatchersModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {
    }
  }
}

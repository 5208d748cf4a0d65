/*
 * Provider that builds the AppDatabase from a Context provider by delegating to
 * DatabaseModule.INSTANCE.provideDatabase. This class holds no cache, so each get() call fetches a
 * Context and runs provideDatabase again. A null result is rejected before anything depends on it.
 */
package de.calrezo.activitylauncher.app.di;

import android.content.Context;

import de.calrezo.activitylauncher.data.database.AppDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Provider {
  private final Provider contextProvider;

  private DatabaseModule_ProvideDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Cast needed because contextProvider is a raw Provider.
    return provideDatabase((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
    // Throws if the module returns null, so a null database never reaches the DAO factories.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}

/*
 * Provider of FavoriteDao, taking the AppDatabase from databaseProvider and handing it to
 * DatabaseModule.INSTANCE.provideFavoriteDao. Each get() asks databaseProvider again and caches
 * nothing, so whether the same database comes back depends on that provider.
 */
package de.calrezo.activitylauncher.app.di;

import de.calrezo.activitylauncher.data.database.AppDatabase;
import de.calrezo.activitylauncher.data.database.FavoriteDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideFavoriteDaoFactory implements Provider {
  private final Provider databaseProvider;

  private DatabaseModule_ProvideFavoriteDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // Cast needed because databaseProvider is a raw Provider.
    return provideFavoriteDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDaoFactory create(
      Provider databaseProvider) {
    return new DatabaseModule_ProvideFavoriteDaoFactory(databaseProvider);
  }

  public static FavoriteDao provideFavoriteDao(AppDatabase database) {
    FavoriteDao dao = DatabaseModule.INSTANCE.provideFavoriteDao(database);
    // A null DAO from the module fails here rather than later in a caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

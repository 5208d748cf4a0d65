/*
 * Provider of RecentDao, taking the AppDatabase from databaseProvider and passing it to
 * DatabaseModule.INSTANCE.provideRecentDao. Each get() asks the database provider again and keeps
 * nothing, so repeated calls repeat the module call.
 */
package de.calrezo.activitylauncher.app.di;

import de.calrezo.activitylauncher.data.database.AppDatabase;
import de.calrezo.activitylauncher.data.database.RecentDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideRecentDaoFactory implements Provider {
  private final Provider databaseProvider;

  private DatabaseModule_ProvideRecentDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentDao get() {
    // Cast needed because databaseProvider is a raw Provider.
    return provideRecentDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentDaoFactory create(
      Provider databaseProvider) {
    return new DatabaseModule_ProvideRecentDaoFactory(databaseProvider);
  }

  public static RecentDao provideRecentDao(AppDatabase database) {
    RecentDao dao = DatabaseModule.INSTANCE.provideRecentDao(database);
    // Throws if the module returns null, so a null DAO never reaches its users.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

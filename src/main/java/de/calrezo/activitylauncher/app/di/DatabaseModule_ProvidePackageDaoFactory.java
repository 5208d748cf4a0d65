/*
 * Provider of PackageDao, taking the AppDatabase from databaseProvider and passing it to
 * DatabaseModule.INSTANCE.providePackageDao. Each get() asks the database provider again and keeps
 * no result, so repeated calls repeat the module call.
 */
package de.calrezo.activitylauncher.app.di;

import de.calrezo.activitylauncher.data.database.AppDatabase;
import de.calrezo.activitylauncher.data.database.PackageDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvidePackageDaoFactory implements Provider {
  private final Provider databaseProvider;

  private DatabaseModule_ProvidePackageDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PackageDao get() {
    // Cast needed because databaseProvider is a raw Provider.
    return providePackageDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvidePackageDaoFactory create(
      Provider databaseProvider) {
    return new DatabaseModule_ProvidePackageDaoFactory(databaseProvider);
  }

  public static PackageDao providePackageDao(AppDatabase database) {
    PackageDao dao = DatabaseModule.INSTANCE.providePackageDao(database);
    // Throws if the module returns null, so a null DAO never reaches its users.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

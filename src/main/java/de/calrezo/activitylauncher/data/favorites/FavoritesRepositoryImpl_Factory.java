/*
 * Assembles FavoritesRepositoryImpl from five injected dependencies: a Context, a FavoriteDao, a
 * PackageRepository, a GetActivityIconUseCase and a CoroutineDispatcher. create stores one
 * Provider per dependency, and get() resolves all five and forwards them to newInstance.
 * newInstance calls the constructor directly, so callers that already hold the objects can skip
 * the providers.
 */
package de.calrezo.activitylauncher.data.favorites;

import android.content.Context;

import de.calrezo.activitylauncher.data.database.FavoriteDao;
import de.calrezo.activitylauncher.domain.packages.PackageRepository;
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Provider<FavoritesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private FavoritesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.getActivityIconUseCaseProvider = getActivityIconUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    // Each get() resolves every provider anew, in constructor-argument order, and this factory
    // caches nothing. Whether the repository shares its DAO or dispatcher with other objects
    // therefore depends only on how those providers scope their results.
    return newInstance(contextProvider.get(), favoriteDaoProvider.get(), packageRepositoryProvider.get(), getActivityIconUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<GetActivityIconUseCase> getActivityIconUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FavoritesRepositoryImpl_Factory(contextProvider, favoriteDaoProvider, packageRepositoryProvider, getActivityIconUseCaseProvider, dispatcherProvider);
  }

  /**
   * The parameter order here must match the FavoritesRepositoryImpl constructor exactly. get() and
   * create both follow the same order: context, DAO, package repository, icon use case, then
   * dispatcher.
   */
  public static FavoritesRepositoryImpl newInstance(Context context, FavoriteDao favoriteDao,
      PackageRepository packageRepository, GetActivityIconUseCase getActivityIconUseCase,
      CoroutineDispatcher dispatcher) {
    return new FavoritesRepositoryImpl(context, favoriteDao, packageRepository, getActivityIconUseCase, dispatcher);
  }
}

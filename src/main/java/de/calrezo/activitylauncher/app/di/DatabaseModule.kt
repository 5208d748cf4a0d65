/*
 * Hilt bindings for storage. A single Room AppDatabase per application is built on the
 * "activity_launcher.db" file, and the package, favorite and recent DAOs are taken from it.
 */
package de.calrezo.activitylauncher.app.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.calrezo.activitylauncher.data.database.AppDatabase
import de.calrezo.activitylauncher.data.database.FavoriteDao
import de.calrezo.activitylauncher.data.database.PackageDao
import de.calrezo.activitylauncher.data.database.RecentDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
  @Provides
  @Singleton
  fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
      Room.databaseBuilder(context, AppDatabase::class.java, "activity_launcher.db").build()

  @Provides
  fun providePackageDao(database: AppDatabase): PackageDao = database.packageDao()

  @Provides
  fun provideFavoriteDao(database: AppDatabase): FavoriteDao = database.favoriteDao()

  @Provides
  fun provideRecentDao(database: AppDatabase): RecentDao = database.recentDao()
}

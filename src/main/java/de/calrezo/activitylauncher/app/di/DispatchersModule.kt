/*
 * Exposes Dispatchers.IO and Dispatchers.Default as injectable CoroutineDispatcher values,
 * unscoped because both are process-wide objects.
 */
package de.calrezo.activitylauncher.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
  @Provides
  fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

  @Provides
  fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}

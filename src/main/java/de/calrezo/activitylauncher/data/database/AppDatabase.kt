/*
 * Room database over five entity tables at schema version 1, with no schema export. Room's
 * implementation class supplies the four DAO getters.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
  entities = [
    AppPackageEntity::class,
    ActivityEntity::class,
    ShortcutEntity::class,
    FavoriteEntity::class,
    RecentEntity::class,
  ],
  version = 1,
  exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
  abstract fun packageDao(): PackageDao

  abstract fun shortcutDao(): ShortcutDao

  abstract fun favoriteDao(): FavoriteDao

  abstract fun recentDao(): RecentDao
}

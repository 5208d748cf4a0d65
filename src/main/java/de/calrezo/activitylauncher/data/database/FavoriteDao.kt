/*
 * Room access to the favorites table, keyed by package and class name. Inserts replace a row with
 * the same key, so adding an existing favorite again only refreshes its timestamp. delete returns
 * the number of rows removed, which is 0 or 1. Reads come either as one-shot suspend calls or as
 * Flows that emit again after each change to favorites, and lists are newest first.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(favorite: FavoriteEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAll(favorites: List<FavoriteEntity>): List<Long>

  @Query("DELETE FROM favorites WHERE packageName = :packageName AND className = :className")
  suspend fun delete(packageName: String, className: String): Int

  @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE packageName = :packageName AND className = :className)")
  suspend fun isFavorite(packageName: String, className: String): Boolean

  @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE packageName = :packageName AND className = :className)")
  fun isFavoriteFlow(packageName: String, className: String): Flow<Boolean>

  @Query("SELECT * FROM favorites ORDER BY timestamp DESC")
  suspend fun getAll(): List<FavoriteEntity>

  @Query("SELECT * FROM favorites ORDER BY timestamp DESC")
  fun getAllFlow(): Flow<List<FavoriteEntity>>
}

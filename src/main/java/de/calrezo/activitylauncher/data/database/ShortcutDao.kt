/*
 * Room access to created shortcuts, keyed by a string id, for duplicate checks and lists sorted
 * newest first.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ShortcutDao {
  /**
   * A shortcut with an existing id replaces the old row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(shortcut: ShortcutEntity): Long

  @Delete
  suspend fun delete(shortcut: ShortcutEntity): Int

  @Query("DELETE FROM shortcuts WHERE id = :id")
  suspend fun deleteById(id: String): Int

  /**
   * Matches component, name and intent together; LIMIT 1 returns one such row or null.
   */
  @Query("SELECT * FROM shortcuts WHERE packageName = :packageName AND className = :className AND name = :name AND intentUri = :intentUri LIMIT 1")
  suspend fun findExisting(
    packageName: String,
    className: String,
    name: String,
    intentUri: String,
  ): ShortcutEntity?

  @Query("SELECT * FROM shortcuts ORDER BY timestamp DESC")
  suspend fun getAll(): List<ShortcutEntity>

  /**
   * Same order as getAll, but emits again on each table change.
   */
  @Query("SELECT * FROM shortcuts ORDER BY timestamp DESC")
  fun getAllFlow(): Flow<List<ShortcutEntity>>

  @Query("SELECT * FROM shortcuts WHERE id = :id")
  suspend fun getById(id: String): ShortcutEntity?
}

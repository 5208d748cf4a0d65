/*
 * Room access to launch history: one row per component, capped by trim and read back newest first
 * as a flow.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentDao {
  /**
   * Writes the launch of a component; an earlier row for the same component is replaced.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun upsert(recent: RecentEntity): Long

  /**
   * Keeps the newest keep rows and deletes the rest; returns the number deleted.
   */
  @Query("DELETE FROM recents WHERE rowid NOT IN (SELECT rowid FROM recents ORDER BY timestamp DESC LIMIT :keep)")
  suspend fun trim(keep: Int): Int

  /**
   * Emits again whenever the recents table changes.
   */
  @Query("SELECT * FROM recents ORDER BY timestamp DESC")
  fun getAllFlow(): Flow<List<RecentEntity>>
}

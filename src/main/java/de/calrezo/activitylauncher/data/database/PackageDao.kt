/*
 * Room data-access object for the packages and activities tables. Reads return packages sorted
 * case-insensitively by name, and the flow re-emits with each package's activities attached.
 * updatePackageDetails is the one write that changes a package and its activity rows together.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PackageDao {
  /**
   * REPLACE overwrites a row with the same primary key instead of failing; the result is the row
   * id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun insertPackage(pkg: AppPackageEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun insertActivities(activities: List<ActivityEntity>): List<Long>

  /**
   * Room matches the row by the entity's primary key and returns the count deleted, 0 if absent.
   */
  @Delete
  abstract suspend fun deletePackage(pkg: AppPackageEntity): Int

  @Query("DELETE FROM packages WHERE packageName = :packageName")
  abstract suspend fun deletePackageByName(packageName: String): Int

  @Query("DELETE FROM activities WHERE packageName = :packageName")
  abstract suspend fun deleteActivitiesForPackage(packageName: String): Int

  @Query("DELETE FROM packages")
  abstract suspend fun deleteAllPackages(): Int

  @Transaction
  @Query("SELECT * FROM packages ORDER BY name COLLATE NOCASE ASC, packageName ASC")
  abstract fun getAllPackagesFlow(): Flow<List<PackageWithActivities>>

  /**
   * isFullyLoaded = 0 selects rows whose flag is false.
   */
  @Query("SELECT * FROM packages WHERE isFullyLoaded = 0 ORDER BY name COLLATE NOCASE ASC, packageName ASC")
  abstract suspend fun getNotFullyLoadedPackages(): List<AppPackageEntity>

  @Query("SELECT * FROM packages WHERE packageName = :packageName")
  abstract suspend fun getPackage(packageName: String): AppPackageEntity?

  @Transaction
  @Query("SELECT * FROM packages WHERE packageName = :packageName")
  abstract suspend fun getPackageWithActivities(packageName: String): PackageWithActivities?

  /**
   * Replaces the package row and its activities in one transaction and returns how many
   * activities were written.
   */
  @Transaction
  open suspend fun updatePackageDetails(pkg: AppPackageEntity, activities: List<ActivityEntity>): Int {
    // Deleting first drops activities the new list no longer contains, which REPLACE inserts alone
    // would leave behind.
    deleteActivitiesForPackage(pkg.packageName)
    insertPackage(pkg)
    // Counts the ids REPLACE returned, so an empty list gives 0.
    return insertActivities(activities).size
  }
}

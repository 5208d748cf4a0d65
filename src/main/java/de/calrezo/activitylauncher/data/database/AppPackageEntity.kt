package de.calrezo.activitylauncher.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One installed package. isFullyLoaded stays false until its activities have been read.
 */
@Entity(tableName = "packages")
data class AppPackageEntity(
  @PrimaryKey val packageName: String,
  val name: String,
  val version: String,
  val iconResourceName: String?,
  val isFullyLoaded: Boolean,
  val lastUpdated: Long,
)

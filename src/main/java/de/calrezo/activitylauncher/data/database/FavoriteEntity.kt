package de.calrezo.activitylauncher.data.database

import androidx.room.Entity

/**
 * A favorite activity, keyed by its component (package and class name).
 */
@Entity(tableName = "favorites", primaryKeys = ["packageName", "className"])
data class FavoriteEntity(
  val packageName: String,
  val className: String,
  val timestamp: Long,
)

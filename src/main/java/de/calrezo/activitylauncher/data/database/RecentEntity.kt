package de.calrezo.activitylauncher.data.database

import androidx.room.Entity

/**
 * A launched activity, keyed by its component; timestamp is the time of the last launch.
 */
@Entity(tableName = "recents", primaryKeys = ["packageName", "className"])
data class RecentEntity(
  val packageName: String,
  val className: String,
  val timestamp: Long,
)

package de.calrezo.activitylauncher.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One activity of a package. An id of 0 lets SQLite assign the next rowid on insert.
 */
@Entity(tableName = "activities")
data class ActivityEntity(
  @PrimaryKey(autoGenerate = true) val id: Long = 0,
  val packageName: String,
  val name: String,
  val shortCls: String,
  val fullCls: String,
  val isDefault: Boolean,
  val isPrivate: Boolean,
  val iconResourceName: String?,
)

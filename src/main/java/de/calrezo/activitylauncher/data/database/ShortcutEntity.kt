package de.calrezo.activitylauncher.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A home-screen shortcut the app created. launcherPlugin and shortcutPlugin are null when no
 * plugin was used.
 */
@Entity(tableName = "shortcuts")
data class ShortcutEntity(
  @PrimaryKey val id: String,
  val packageName: String,
  val className: String,
  val name: String,
  val intentUri: String,
  val iconBundle: ByteArray,
  val launcherPlugin: String?,
  val shortcutPlugin: String?,
  val timestamp: Long,
)

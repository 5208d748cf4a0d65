/*
 * Writes a whole ShortcutEntity into the shortcuts table for ShortcutDao_Impl.insert.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class ShortcutInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<ShortcutEntity>(database) {
  /**
   * OR REPLACE turns a constraint clash into a delete followed by an insert instead of an error.
   * The column list also fixes the order in which the nine placeholders are bound.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `shortcuts` (`id`,`packageName`,`className`,`name`,`intentUri`,`iconBundle`,`launcherPlugin`,`shortcutPlugin`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)"

  /**
   * Positions 1 to 9 must follow the column list. An entity with a null launcherPlugin and a set
   * shortcutPlugin binds NULL at 7 and a string at 8.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: ShortcutEntity) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.packageName)
    statement.bindString(3, entity.className)
    statement.bindString(4, entity.name)
    statement.bindString(5, entity.intentUri)
    statement.bindBlob(6, entity.iconBundle)
    val _tmpLauncherPlugin: String? = entity.launcherPlugin
    if (_tmpLauncherPlugin == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpLauncherPlugin)
    }
    val _tmpShortcutPlugin: String? = entity.shortcutPlugin
    if (_tmpShortcutPlugin == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpShortcutPlugin)
    }
    statement.bindLong(9, entity.timestamp)
  }
}

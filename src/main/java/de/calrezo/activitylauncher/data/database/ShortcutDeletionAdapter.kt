/*
 * Turns a ShortcutEntity into a DELETE of the shortcuts row carrying its id, for use by
 * ShortcutDao_Impl.delete.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class ShortcutDeletionAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ShortcutEntity>(database) {
  public override fun createQuery(): String = "DELETE FROM `shortcuts` WHERE `id` = ?"

  /**
   * Only the id is bound at position 1; no other field of the entity plays any part.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: ShortcutEntity) {
    statement.bindString(1, entity.id)
  }
}

/*
 * Holds the one DELETE text that ShortcutDao_Impl.deleteById compiles once and then binds with a
 * new id on each call.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class ShortcutDeleteByIdStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM shortcuts WHERE id = ?"
}

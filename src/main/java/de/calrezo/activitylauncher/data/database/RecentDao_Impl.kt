/*
 * Carries out RecentDao against a RoomDatabase. Writes run through CoroutinesRoom.execute inside a
 * transaction, and reads become a flow that re-queries when recents changes. The insert adapter
 * and the shared DELETE statement are built once per DAO and reused on every call.
 */
package de.calrezo.activitylauncher.data.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class RecentDao_Impl(
  private val __db: RoomDatabase,
) : RecentDao {
  /**
   * Binds the three columns in table order; OR REPLACE swaps out an existing row for the same
   * component.
   */
  private val __insertionAdapterOfRecentEntity: EntityInsertionAdapter<RecentEntity> = object :
      EntityInsertionAdapter<RecentEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `recents` (`packageName`,`className`,`timestamp`) VALUES (?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: RecentEntity) {
      statement.bindString(1, entity.packageName)
      statement.bindString(2, entity.className)
      statement.bindLong(3, entity.timestamp)
    }
  }

  /**
   * SharedSQLiteStatement hands out one compiled statement at a time; acquire and release must
   * pair up.
   */
  private val __preparedStmtOfTrim: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "DELETE FROM recents WHERE rowid NOT IN (SELECT rowid FROM recents ORDER BY timestamp DESC LIMIT ?)"
  }

  /**
   * The true flag runs the write as a transaction off the caller's thread; insertAndReturnId gives
   * the new row id.
   */
  public override suspend fun upsert(recent: RecentEntity): Long = CoroutinesRoom.execute(__db,
      true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfRecentEntity.insertAndReturnId(recent)
        // Without this mark, endTransaction rolls back the insert.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * SQLite treats a negative LIMIT as no bound, so keep = -1 deletes nothing and keep = 0 deletes
   * every row; with 25 rows and keep = 20 the 5 oldest go.
   */
  public override suspend fun trim(keep: Int): Int = CoroutinesRoom.execute(__db, true, object :
      Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfTrim.acquire()
      var _argIndex: Int = 1
      // Binds the single ? of the LIMIT, at index 1.
      _stmt.bindLong(_argIndex, keep.toLong())
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Released in the outer finally, so the statement returns to the pool even when the delete
        // throws.
        __preparedStmtOfTrim.release(_stmt)
      }
    }
  })

  /**
   * createFlow watches the recents table and runs call again after each change, giving a fresh
   * list.
   */
  public override fun getAllFlow(): Flow<List<RecentEntity>> {
    val _sql: String = "SELECT * FROM recents ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("recents"), object :
        Callable<List<RecentEntity>> {
      public override fun call(): List<RecentEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Looks up column positions once per query and throws if a column is missing.
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          // Presized to the cursor's row count.
          val _result: MutableList<RecentEntity> = ArrayList<RecentEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RecentEntity
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = RecentEntity(_tmpPackageName,_tmpClassName,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query object lives as long as the callable and is released only when that is
      // collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Room reads this list; empty means no type converters are used.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

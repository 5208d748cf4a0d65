/*
 * Implements FavoriteDao on a RoomDatabase. Writes go through a reusable insert adapter or a
 * shared delete statement, each wrapped in a transaction and run through CoroutinesRoom.execute.
 * Reads bind their arguments into a pooled RoomSQLiteQuery and map cursor rows to FavoriteEntity.
 * The Flow variants give their callable to CoroutinesRoom.createFlow, which runs it again whenever
 * the database reports a change to favorites. For that reason their statement is released only in
 * finalize, not after each run.
 */
package de.calrezo.activitylauncher.data.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class FavoriteDao_Impl(
  private val __db: RoomDatabase,
) : FavoriteDao {
  /**
   * The SQL's placeholders 1 to 3 follow the column order in the insert. Both names are non-null,
   * so they are bound without a null check.
   */
  private val __insertionAdapterOfFavoriteEntity: EntityInsertionAdapter<FavoriteEntity> = object :
      EntityInsertionAdapter<FavoriteEntity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `favorites` (`packageName`,`className`,`timestamp`) VALUES (?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: FavoriteEntity) {
      statement.bindString(1, entity.packageName)
      statement.bindString(2, entity.className)
      statement.bindLong(3, entity.timestamp)
    }
  }

  /**
   * The statement is compiled once and shared; every acquire is paired with a release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement = object :
      SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "DELETE FROM favorites WHERE packageName = ? AND className = ?"
  }

  /**
   * Passing true runs the call as a write transaction. The result is the SQLite rowid of the
   * inserted row.
   */
  public override suspend fun insert(favorite: FavoriteEntity): Long = CoroutinesRoom.execute(__db,
      true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfFavoriteEntity.insertAndReturnId(favorite)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All rows go in within one transaction, so a failure inserts none. The ids come back in the
   * order of the input list.
   */
  public override suspend fun insertAll(favorites: List<FavoriteEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapterOfFavoriteEntity.insertAndReturnIdsList(favorites)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(packageName: String, className: String): Int =
      CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      // Arguments are bound before the transaction starts. The outer finally returns the statement
      // to the shared slot even if the update throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, packageName)
      _argIndex = 2
      _stmt.bindString(_argIndex, className)
      try {
        __db.beginTransaction()
        try {
          // The key is the full primary key, so the count is 0 when there is no such favorite and
          // 1 otherwise.
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override suspend fun isFavorite(packageName: String, className: String): Boolean {
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM favorites WHERE packageName = ? AND className = ?)"
    // The second argument, 2, is the number of bind slots for the two names.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    _argIndex = 2
    _statement.bindString(_argIndex, className)
    // The signal lets cancelling the calling coroutine also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // EXISTS always yields one row holding 0 or 1. An empty cursor is still treated as
          // false.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          // A one-shot query releases its statement after its single run.
          _statement.release()
        }
      }
    })
  }

  public override fun isFavoriteFlow(packageName: String, className: String): Flow<Boolean> {
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM favorites WHERE packageName = ? AND className = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    _argIndex = 2
    _statement.bindString(_argIndex, className)
    // The query is tied to the "favorites" table, so any write to favorites triggers a new
    // emission, even for unrelated rows.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("favorites"), object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement must outlive every rerun of the callable, so it is freed only when the
      // callable itself is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getAll(): List<FavoriteEntity> {
    val _sql: String = "SELECT * FROM favorites ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<FavoriteEntity>> {
      public override fun call(): List<FavoriteEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before the loop, so they don't depend on
          // the order of the * expansion.
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          // The list is sized to the row count and keeps the timestamp DESC order from the SQL.
          val _result: MutableList<FavoriteEntity> = ArrayList<FavoriteEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: FavoriteEntity
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = FavoriteEntity(_tmpPackageName,_tmpClassName,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override fun getAllFlow(): Flow<List<FavoriteEntity>> {
    val _sql: String = "SELECT * FROM favorites ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("favorites"), object :
        Callable<List<FavoriteEntity>> {
      public override fun call(): List<FavoriteEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Each emission repeats the same mapping over a fresh cursor.
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: MutableList<FavoriteEntity> = ArrayList<FavoriteEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: FavoriteEntity
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = FavoriteEntity(_tmpPackageName,_tmpClassName,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * FavoriteDao needs no type converters; AppDatabase_Impl collects this empty list.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

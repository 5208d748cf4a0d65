/*
 * Implements ShortcutDao against the shortcuts table of a Room database, turning suspend calls and
 * a Flow into SQL. Writes go through three helpers built once per instance: an insertion adapter,
 * a deletion adapter and a shared delete-by-id statement. Each write runs inside a begin,
 * mark-successful, end transaction. Reads acquire a pooled RoomSQLiteQuery, bind their arguments
 * by position, run through CoroutinesRoom, and map each cursor row into a ShortcutEntity using
 * column indices looked up by name. One-shot reads release their query after closing the cursor,
 * while the Flow keeps its query alive across re-runs.
 */
package de.calrezo.activitylauncher.data.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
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
public class ShortcutDao_Impl(
  private val __db: RoomDatabase,
) : ShortcutDao {
  /**
   * Built once and reused for every insert; it binds all nine columns and runs INSERT OR REPLACE.
   */
  private val __insertionAdapterOfShortcutEntity: EntityInsertionAdapter<ShortcutEntity> =
      ShortcutInsertionAdapter(__db)

  /**
   * Reused for every delete call; it matches rows on id alone, so the other fields of the passed
   * entity play no part.
   */
  private val __deletionAdapterOfShortcutEntity: EntityDeletionOrUpdateAdapter<ShortcutEntity> =
      ShortcutDeletionAdapter(__db)

  /**
   * Shared compiled DELETE by id; each acquire must be paired with a release so the statement can
   * be handed out again.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement = ShortcutDeleteByIdStatement(__db)

  /**
   * Returns the SQLite rowid of the written row, not the string id. Because the adapter uses
   * INSERT OR REPLACE, a row that clashes with the new one on a unique or primary key constraint
   * is deleted and replaced rather than causing a failure.
   */
  public override suspend fun insert(shortcut: ShortcutEntity): Long = CoroutinesRoom.execute(__db,
      true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfShortcutEntity.insertAndReturnId(shortcut)
        // Reached only if the insert did not throw; otherwise endTransaction in the finally block
        // ends the transaction without committing, and the write is rolled back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the count of rows whose id equals the entity's id, so 0 when nothing matched.
   */
  public override suspend fun delete(shortcut: ShortcutEntity): Int = CoroutinesRoom.execute(__db,
      true, object : Callable<Int> {
    public override fun call(): Int {
      __db.beginTransaction()
      try {
        val _result: Int = __deletionAdapterOfShortcutEntity.handle(shortcut)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Has the same effect as delete but needs only the id string; the result is the number of rows
   * removed, which is 0 for an unknown id.
   */
  public override suspend fun deleteById(id: String): Int = CoroutinesRoom.execute(__db, true, object
      : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // Binding happens before the transaction opens and before the outer try, so a failure here
      // skips the release in the outer finally.
      _stmt.bindString(_argIndex, id)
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
        // Hands the statement back to the shared pool whether the update returned or threw.
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

      /**
       * Looks for a row whose four fields all equal the arguments. A single differing value, for
       * example the same package and class but another intentUri, yields null. LIMIT 1 means that
       * if several rows match, only the first one the query yields is returned.
       */
      public override suspend fun findExisting(
      packageName: String,
      className: String,
      name: String,
      intentUri: String,
  ): ShortcutEntity? {
    val _sql: String =
        "SELECT * FROM shortcuts WHERE packageName = ? AND className = ? AND name = ? AND intentUri = ? LIMIT 1"
    // The 4 is the number of placeholders; arguments are bound at positions 1 to 4 in the order
    // they appear in the WHERE clause.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    _argIndex = 2
    _statement.bindString(_argIndex, className)
    _argIndex = 3
    _statement.bindString(_argIndex, name)
    _argIndex = 4
    _statement.bindString(_argIndex, intentUri)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ShortcutEntity?> {
      public override fun call(): ShortcutEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are resolved by name once, before any row is read, so the column order of
          // SELECT * does not matter. A missing column throws instead of reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor,
              "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIntentUri: Int = getColumnIndexOrThrow(_cursor, "intentUri")
          val _cursorIndexOfIconBundle: Int = getColumnIndexOrThrow(_cursor,
              "iconBundle")
          val _cursorIndexOfLauncherPlugin: Int = getColumnIndexOrThrow(_cursor,
              "launcherPlugin")
          val _cursorIndexOfShortcutPlugin: Int = getColumnIndexOrThrow(_cursor,
              "shortcutPlugin")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: ShortcutEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            // The five text columns and the blob are read without a null check, so the code relies
            // on them always holding a value.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIntentUri: String
            _tmpIntentUri = _cursor.getString(_cursorIndexOfIntentUri)
            val _tmpIconBundle: ByteArray
            _tmpIconBundle = _cursor.getBlob(_cursorIndexOfIconBundle)
            val _tmpLauncherPlugin: String?
            if (_cursor.isNull(_cursorIndexOfLauncherPlugin)) {
              _tmpLauncherPlugin = null
            } else {
              _tmpLauncherPlugin = _cursor.getString(_cursorIndexOfLauncherPlugin)
            }
            val _tmpShortcutPlugin: String?
            if (_cursor.isNull(_cursorIndexOfShortcutPlugin)) {
              _tmpShortcutPlugin = null
            } else {
              _tmpShortcutPlugin = _cursor.getString(_cursorIndexOfShortcutPlugin)
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _result = ShortcutEntity(_tmpId,_tmpPackageName,_tmpClassName,_tmpName,_tmpIntentUri,_tmpIconBundle,_tmpLauncherPlugin,_tmpShortcutPlugin,_tmpTimestamp)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query is released, on both the return path and the
          // exception path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row, newest timestamp first: stored timestamps 100, 300 and 200 come back in the
   * order 300, 200, 100. An empty table gives an empty list, never null.
   */
  public override suspend fun getAll(): List<ShortcutEntity> {
    val _sql: String = "SELECT * FROM shortcuts ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ShortcutEntity>> {
      public override fun call(): List<ShortcutEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor,
              "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIntentUri: Int = getColumnIndexOrThrow(_cursor, "intentUri")
          val _cursorIndexOfIconBundle: Int = getColumnIndexOrThrow(_cursor,
              "iconBundle")
          val _cursorIndexOfLauncherPlugin: Int = getColumnIndexOrThrow(_cursor,
              "launcherPlugin")
          val _cursorIndexOfShortcutPlugin: Int = getColumnIndexOrThrow(_cursor,
              "shortcutPlugin")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          // Capacity is set to the row count so the list does not need to grow while it is filled.
          val _result: MutableList<ShortcutEntity> = ArrayList<ShortcutEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ShortcutEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIntentUri: String
            _tmpIntentUri = _cursor.getString(_cursorIndexOfIntentUri)
            val _tmpIconBundle: ByteArray
            _tmpIconBundle = _cursor.getBlob(_cursorIndexOfIconBundle)
            val _tmpLauncherPlugin: String?
            if (_cursor.isNull(_cursorIndexOfLauncherPlugin)) {
              _tmpLauncherPlugin = null
            } else {
              _tmpLauncherPlugin = _cursor.getString(_cursorIndexOfLauncherPlugin)
            }
            val _tmpShortcutPlugin: String?
            if (_cursor.isNull(_cursorIndexOfShortcutPlugin)) {
              _tmpShortcutPlugin = null
            } else {
              _tmpShortcutPlugin = _cursor.getString(_cursorIndexOfShortcutPlugin)
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = ShortcutEntity(_tmpId,_tmpPackageName,_tmpClassName,_tmpName,_tmpIntentUri,_tmpIconBundle,_tmpLauncherPlugin,_tmpShortcutPlugin,_tmpTimestamp)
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

  /**
   * Emits the same list as getAll. It emits again whenever Room reports a change to the shortcuts
   * table named in the array below, and the callable runs afresh for each emission.
   */
  public override fun getAllFlow(): Flow<List<ShortcutEntity>> {
    val _sql: String = "SELECT * FROM shortcuts ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("shortcuts"), object :
        Callable<List<ShortcutEntity>> {
      public override fun call(): List<ShortcutEntity> {
        // The same bound query is reused on every re-run, which is why it is not released in this
        // finally block.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor,
              "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIntentUri: Int = getColumnIndexOrThrow(_cursor, "intentUri")
          val _cursorIndexOfIconBundle: Int = getColumnIndexOrThrow(_cursor,
              "iconBundle")
          val _cursorIndexOfLauncherPlugin: Int = getColumnIndexOrThrow(_cursor,
              "launcherPlugin")
          val _cursorIndexOfShortcutPlugin: Int = getColumnIndexOrThrow(_cursor,
              "shortcutPlugin")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: MutableList<ShortcutEntity> = ArrayList<ShortcutEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ShortcutEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIntentUri: String
            _tmpIntentUri = _cursor.getString(_cursorIndexOfIntentUri)
            val _tmpIconBundle: ByteArray
            _tmpIconBundle = _cursor.getBlob(_cursorIndexOfIconBundle)
            val _tmpLauncherPlugin: String?
            if (_cursor.isNull(_cursorIndexOfLauncherPlugin)) {
              _tmpLauncherPlugin = null
            } else {
              _tmpLauncherPlugin = _cursor.getString(_cursorIndexOfLauncherPlugin)
            }
            val _tmpShortcutPlugin: String?
            if (_cursor.isNull(_cursorIndexOfShortcutPlugin)) {
              _tmpShortcutPlugin = null
            } else {
              _tmpShortcutPlugin = _cursor.getString(_cursorIndexOfShortcutPlugin)
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = ShortcutEntity(_tmpId,_tmpPackageName,_tmpClassName,_tmpName,_tmpIntentUri,_tmpIconBundle,_tmpLauncherPlugin,_tmpShortcutPlugin,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is released only when this callable object is finalized, since every later
      // emission of the flow still needs it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Unlike findExisting there is no LIMIT, but moveToFirst reads just the first row; the result is
   * null when no row has this id.
   */
  public override suspend fun getById(id: String): ShortcutEntity? {
    val _sql: String = "SELECT * FROM shortcuts WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ShortcutEntity?> {
      public override fun call(): ShortcutEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor,
              "packageName")
          val _cursorIndexOfClassName: Int = getColumnIndexOrThrow(_cursor, "className")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIntentUri: Int = getColumnIndexOrThrow(_cursor, "intentUri")
          val _cursorIndexOfIconBundle: Int = getColumnIndexOrThrow(_cursor,
              "iconBundle")
          val _cursorIndexOfLauncherPlugin: Int = getColumnIndexOrThrow(_cursor,
              "launcherPlugin")
          val _cursorIndexOfShortcutPlugin: Int = getColumnIndexOrThrow(_cursor,
              "shortcutPlugin")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: ShortcutEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpClassName: String
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIntentUri: String
            _tmpIntentUri = _cursor.getString(_cursorIndexOfIntentUri)
            val _tmpIconBundle: ByteArray
            _tmpIconBundle = _cursor.getBlob(_cursorIndexOfIconBundle)
            val _tmpLauncherPlugin: String?
            if (_cursor.isNull(_cursorIndexOfLauncherPlugin)) {
              _tmpLauncherPlugin = null
            } else {
              _tmpLauncherPlugin = _cursor.getString(_cursorIndexOfLauncherPlugin)
            }
            val _tmpShortcutPlugin: String?
            if (_cursor.isNull(_cursorIndexOfShortcutPlugin)) {
              _tmpShortcutPlugin = null
            } else {
              _tmpShortcutPlugin = _cursor.getString(_cursorIndexOfShortcutPlugin)
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _result = ShortcutEntity(_tmpId,_tmpPackageName,_tmpClassName,_tmpName,_tmpIntentUri,_tmpIconBundle,_tmpLauncherPlugin,_tmpShortcutPlugin,_tmpTimestamp)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * No type converters are needed because every column maps straight to String, ByteArray or Long.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

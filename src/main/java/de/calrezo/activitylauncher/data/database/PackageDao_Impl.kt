/*
 * Implements PackageDao on a Room database and maps rows of the `packages` and `activities` tables
 * to AppPackageEntity, ActivityEntity and PackageWithActivities. Writes go through insertion or
 * deletion adapters, or through shared prepared statements, and each runs inside its own write
 * transaction through the coroutine `execute` helper. Reads build a RoomSQLiteQuery and turn
 * cursor rows into entities. Relation reads first collect package names into an ArrayMap, then let
 * the private fetch helper fill each name's activity list before building the results. All
 * adapters and statements are created once in `init` and share the single database in `__db`.
 */
package de.calrezo.activitylauncher.data.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Takes the database that every adapter, statement and query below is bound to. Nothing here opens
 * or closes it.
 */
class PackageDao_Impl(
  __db: RoomDatabase,
) : PackageDao() {
  /**
   * The single database used for all transactions and queries. The adapters and shared statements
   * are built against this same instance, so their work joins any transaction begun on it.
   */
  private val __db: RoomDatabase

  /**
   * Writes packages with INSERT OR REPLACE, so inserting a packageName that already exists
   * replaces that row instead of failing.
   */
  private val __insertionAdapterOfAppPackageEntity: EntityInsertionAdapter<AppPackageEntity>

  private val __insertionAdapterOfActivityEntity: EntityInsertionAdapter<ActivityEntity>

  private val __deletionAdapterOfAppPackageEntity: EntityDeletionOrUpdateAdapter<AppPackageEntity>

  private val __preparedStmtOfDeletePackageByName: SharedSQLiteStatement

  private val __preparedStmtOfDeleteActivitiesForPackage: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllPackages: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAppPackageEntity =
        object : EntityInsertionAdapter<AppPackageEntity>(__db) {
          // The six placeholders are filled in this column order by `bind` below, so the column
          // list and the bind indices must change together.
          public override fun createQuery(): String =
              "INSERT OR REPLACE INTO `packages` (`packageName`,`name`,`version`,`iconResourceName`,`isFullyLoaded`,`lastUpdated`) VALUES (?,?,?,?,?,?)"

          public override fun bind(statement: SupportSQLiteStatement, entity: AppPackageEntity) {
            statement.bindString(1, entity.packageName)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.version)
            // iconResourceName is the only nullable package column, so a null value is bound as
            // SQL NULL rather than as a string.
            if (entity.iconResourceName == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, entity.iconResourceName)
            }
            // Booleans are stored as integers 1 or 0. The read paths treat any nonzero value as
            // true.
            val _tmp: Int = if (entity.isFullyLoaded) 1 else 0
            statement.bindLong(5, _tmp.toLong())
            statement.bindLong(6, entity.lastUpdated)
          }
        }
    this.__insertionAdapterOfActivityEntity =
        object : EntityInsertionAdapter<ActivityEntity>(__db) {
          // `nullif(?, 0)` sends an entity id of 0 as NULL, so the database picks the key. Any
          // other id is kept as given: id 5 stays 5 and, with OR REPLACE, overwrites the row that
          // has that id.
          public override fun createQuery(): String =
              "INSERT OR REPLACE INTO `activities` (`id`,`packageName`,`name`,`shortCls`,`fullCls`,`isDefault`,`isPrivate`,`iconResourceName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

          public override fun bind(statement: SupportSQLiteStatement, entity: ActivityEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.packageName)
            statement.bindString(3, entity.name)
            statement.bindString(4, entity.shortCls)
            statement.bindString(5, entity.fullCls)
            val _tmp: Int = if (entity.isDefault) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmp_1: Int = if (entity.isPrivate) 1 else 0
            statement.bindLong(7, _tmp_1.toLong())
            if (entity.iconResourceName == null) {
              statement.bindNull(8)
            } else {
              statement.bindString(8, entity.iconResourceName)
            }
          }
        }
    // Deletes by packageName only. The other fields of the passed entity play no part in matching.
    this.__deletionAdapterOfAppPackageEntity =
        object : EntityDeletionOrUpdateAdapter<AppPackageEntity>(__db) {
          public override fun createQuery(): String = "DELETE FROM `packages` WHERE `packageName` = ?"

          public override fun bind(statement: SupportSQLiteStatement, entity: AppPackageEntity) {
            statement.bindString(1, entity.packageName)
          }
        }
    // Compiled once and reused. Each use must `acquire` it, bind its arguments and `release` it
    // afterwards, which the delete methods do in a `finally` block.
    this.__preparedStmtOfDeletePackageByName =
        object : SharedSQLiteStatement(__db) {
          public override fun createQuery(): String = "DELETE FROM packages WHERE packageName = ?"
        }
    this.__preparedStmtOfDeleteActivitiesForPackage =
        object : SharedSQLiteStatement(__db) {
          public override fun createQuery(): String = "DELETE FROM activities WHERE packageName = ?"
        }
    this.__preparedStmtOfDeleteAllPackages =
        object : SharedSQLiteStatement(__db) {
          public override fun createQuery(): String = "DELETE FROM packages"
        }
  }

  /**
   * Runs on the write path with a transaction. `setTransactionSuccessful` comes before
   * `endTransaction`, so the insert commits. An exception skips that mark, and the insert is
   * rolled back. Returns the row id reported for the inserted or replacing row.
   */
  public override suspend fun insertPackage(pkg: AppPackageEntity): Long =
      execute(__db, true, object : Callable<Long> {
        public override fun call(): Long {
          __db.beginTransaction()
          try {
            val _result: Long = __insertionAdapterOfAppPackageEntity.insertAndReturnId(pkg)
            __db.setTransactionSuccessful()
            return _result
          } finally {
            __db.endTransaction()
          }
        }
      })

  /**
   * Inserts the whole list in one transaction, so either every row is written or, on an exception,
   * none are. The returned ids follow the order of `activities`.
   */
  public override suspend fun insertActivities(activities: List<ActivityEntity>): List<Long> =
      execute(__db, true, object : Callable<List<Long>> {
        public override fun call(): List<Long> {
          __db.beginTransaction()
          try {
            val _result: List<Long> = __insertionAdapterOfActivityEntity.insertAndReturnIdsList(activities)
            __db.setTransactionSuccessful()
            return _result
          } finally {
            __db.endTransaction()
          }
        }
      })

  /**
   * `handle` returns the number of rows deleted, so the result is 0 when no package with that
   * packageName exists.
   */
  public override suspend fun deletePackage(pkg: AppPackageEntity): Int = execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
          __db.beginTransaction()
          try {
            val _total: Int = __deletionAdapterOfAppPackageEntity.handle(pkg)
            __db.setTransactionSuccessful()
            return _total
          } finally {
            __db.endTransaction()
          }
        }
      })

  /**
   * Returns the number of deleted rows. The argument is bound before the transaction starts. The
   * outer `finally` releases the shared statement even when the delete throws, so later calls can
   * acquire it again.
   */
  public override suspend fun deletePackageByName(packageName: String): Int =
      execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
          val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePackageByName.acquire()
          var _argIndex: Int = 1
          _stmt.bindString(_argIndex, packageName)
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
            __preparedStmtOfDeletePackageByName.release(_stmt)
          }
        }
      })

  /**
   * Removes only `activities` rows with that packageName and leaves the `packages` row in place.
   * Returns the number of rows removed.
   */
  public override suspend fun deleteActivitiesForPackage(packageName: String): Int =
      execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
          val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteActivitiesForPackage.acquire()
          var _argIndex: Int = 1
          _stmt.bindString(_argIndex, packageName)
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
            __preparedStmtOfDeleteActivitiesForPackage.release(_stmt)
          }
        }
      })

  /**
   * Clears the whole `packages` table. The statement has no placeholders, so nothing is bound.
   * Returns the number of rows removed.
   */
  public override suspend fun deleteAllPackages(): Int = execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
          val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllPackages.acquire()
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
            __preparedStmtOfDeleteAllPackages.release(_stmt)
          }
        }
      })

  /**
   * Returns a Flow that re-runs the query whenever `packages` or `activities` changes. Rows are
   * sorted by name ignoring case, then by packageName: names "beta" and "Alpha" come out as
   * "Alpha", "beta", and two packages both named "Maps" are ordered by packageName.
   */
  public override fun getAllPackagesFlow(): Flow<List<PackageWithActivities>> {
    val _sql: String =
        "SELECT * FROM packages ORDER BY name COLLATE NOCASE ASC, packageName ASC"
    // This one query object is reused by every re-run of `call`, so it is not released after each
    // run.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Listing both tables means a change to either one triggers a new emission. With activities
    // missing from the list, activity edits would not refresh the result.
    return createFlow(__db, true, arrayOf("activities", "packages"), object :
        Callable<List<PackageWithActivities>> {
      public override fun call(): List<PackageWithActivities> {
        // The package rows and their activities are read inside one transaction, so both come from
        // the same database state.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
            val _cursorIndexOfIconResourceName: Int =
                getColumnIndexOrThrow(_cursor, "iconResourceName")
            val _cursorIndexOfIsFullyLoaded: Int = getColumnIndexOrThrow(_cursor, "isFullyLoaded")
            val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "lastUpdated")
            // First pass: each distinct packageName becomes a key with an empty list, which the
            // fetch helper fills afterwards.
            val _collectionActivities: ArrayMap<String, ArrayList<ActivityEntity>> =
                ArrayMap()
            while (_cursor.moveToNext()) {
              val _tmpKey: String = _cursor.getString(_cursorIndexOfPackageName)
              if (!_collectionActivities.containsKey(_tmpKey)) {
                _collectionActivities.put(_tmpKey, arrayListOf<ActivityEntity>())
              }
            }
            // Rewinds to before the first row, so the second loop's `moveToNext` starts again at
            // row 0.
            _cursor.moveToPosition(-1)
            // Must run before the second pass, because that pass reads the finished lists out of
            // `_collectionActivities`.
            __fetchRelationshipactivitiesAsdeCalrezoActivitylauncherDataDatabaseActivityEntity(_collectionActivities)
            val _result: MutableList<PackageWithActivities> =
                ArrayList<PackageWithActivities>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: PackageWithActivities
              val _tmpPkg: AppPackageEntity
              val _tmpPackageName: String
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpVersion: String
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
              val _tmpIconResourceName: String?
              if (_cursor.isNull(_cursorIndexOfIconResourceName)) {
                _tmpIconResourceName = null
              } else {
                _tmpIconResourceName = _cursor.getString(_cursorIndexOfIconResourceName)
              }
              val _tmpIsFullyLoaded: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsFullyLoaded)
              _tmpIsFullyLoaded = _tmp != 0
              val _tmpLastUpdated: Long
              _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated)
              _tmpPkg = AppPackageEntity(_tmpPackageName, _tmpName, _tmpVersion,
                  _tmpIconResourceName, _tmpIsFullyLoaded, _tmpLastUpdated)
              val _tmpActivitiesCollection: ArrayList<ActivityEntity>
              // Every packageName read here was put in the map by the first pass, so `getValue`
              // finds it. A package with no activities gets the empty list created there.
              val _tmpKey_1: String = _cursor.getString(_cursorIndexOfPackageName)
              _tmpActivitiesCollection = _collectionActivities.getValue(_tmpKey_1)
              _item = PackageWithActivities(_tmpPkg, _tmpActivitiesCollection)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // Releases the shared query only when this callable is finalized, because `call` runs again
      // on every emission and needs the statement each time.
      fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reads without a transaction and passes a cancellation signal, so cancelling the calling
   * coroutine can abort the query. Returns packages whose isFullyLoaded is 0, in the same
   * name-then-packageName order as the flow. An empty table gives an empty list.
   */
  public override suspend fun getNotFullyLoadedPackages(): List<AppPackageEntity> {
    val _sql: String =
        "SELECT * FROM packages WHERE isFullyLoaded = 0 ORDER BY name COLLATE NOCASE ASC, packageName ASC"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(__db, false, _cancellationSignal, object : Callable<List<AppPackageEntity>> {
      public override fun call(): List<AppPackageEntity> {
        // The query is used once, so the `finally` below closes the cursor and then releases the
        // statement.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfIconResourceName: Int =
              getColumnIndexOrThrow(_cursor, "iconResourceName")
          val _cursorIndexOfIsFullyLoaded: Int = getColumnIndexOrThrow(_cursor, "isFullyLoaded")
          val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "lastUpdated")
          val _result: MutableList<AppPackageEntity> = ArrayList<AppPackageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AppPackageEntity
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpVersion: String
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            val _tmpIconResourceName: String?
            if (_cursor.isNull(_cursorIndexOfIconResourceName)) {
              _tmpIconResourceName = null
            } else {
              _tmpIconResourceName = _cursor.getString(_cursorIndexOfIconResourceName)
            }
            val _tmpIsFullyLoaded: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFullyLoaded)
            // Any nonzero stored value reads as true, matching the 1/0 written by the insertion
            // adapter.
            _tmpIsFullyLoaded = _tmp != 0
            val _tmpLastUpdated: Long
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated)
            _item = AppPackageEntity(_tmpPackageName, _tmpName, _tmpVersion, _tmpIconResourceName,
                _tmpIsFullyLoaded, _tmpLastUpdated)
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
   * Returns null when no row matches. If more than one row came back, only the first would be
   * used.
   */
  public override suspend fun getPackage(packageName: String): AppPackageEntity? {
    val _sql: String = "SELECT * FROM packages WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return execute(__db, false, _cancellationSignal, object : Callable<AppPackageEntity?> {
      public override fun call(): AppPackageEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfIconResourceName: Int =
              getColumnIndexOrThrow(_cursor, "iconResourceName")
          val _cursorIndexOfIsFullyLoaded: Int = getColumnIndexOrThrow(_cursor, "isFullyLoaded")
          val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "lastUpdated")
          val _result: AppPackageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpVersion: String
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            val _tmpIconResourceName: String?
            if (_cursor.isNull(_cursorIndexOfIconResourceName)) {
              _tmpIconResourceName = null
            } else {
              _tmpIconResourceName = _cursor.getString(_cursorIndexOfIconResourceName)
            }
            val _tmpIsFullyLoaded: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFullyLoaded)
            _tmpIsFullyLoaded = _tmp != 0
            val _tmpLastUpdated: Long
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated)
            _result = AppPackageEntity(_tmpPackageName, _tmpName, _tmpVersion, _tmpIconResourceName,
                _tmpIsFullyLoaded, _tmpLastUpdated)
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
   * Same two-pass approach as the flow, but for one package. Because of the equality filter, every
   * returned row has the same packageName, so the map holds at most one key.
   */
  public override suspend fun getPackageWithActivities(packageName: String): PackageWithActivities?
      {
    val _sql: String = "SELECT * FROM packages WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passes true for the transaction flag because the package row and its activities are read
    // together inside `beginTransaction` below.
    return execute(__db, true, _cancellationSignal, object : Callable<PackageWithActivities?> {
      public override fun call(): PackageWithActivities? {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
            val _cursorIndexOfIconResourceName: Int =
                getColumnIndexOrThrow(_cursor, "iconResourceName")
            val _cursorIndexOfIsFullyLoaded: Int = getColumnIndexOrThrow(_cursor, "isFullyLoaded")
            val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "lastUpdated")
            val _collectionActivities: ArrayMap<String, ArrayList<ActivityEntity>> =
                ArrayMap()
            while (_cursor.moveToNext()) {
              val _tmpKey: String = _cursor.getString(_cursorIndexOfPackageName)
              if (!_collectionActivities.containsKey(_tmpKey)) {
                _collectionActivities.put(_tmpKey, arrayListOf<ActivityEntity>())
              }
            }
            // Rewinds so that the `moveToFirst` further down reads the first row again after the
            // key-collecting pass.
            _cursor.moveToPosition(-1)
            __fetchRelationshipactivitiesAsdeCalrezoActivitylauncherDataDatabaseActivityEntity(_collectionActivities)
            val _result: PackageWithActivities?
            if (_cursor.moveToFirst()) {
              val _tmpPkg: AppPackageEntity
              val _tmpPackageName_1: String
              _tmpPackageName_1 = _cursor.getString(_cursorIndexOfPackageName)
              val _tmpName_1: String
              _tmpName_1 = _cursor.getString(_cursorIndexOfName)
              val _tmpVersion_1: String
              _tmpVersion_1 = _cursor.getString(_cursorIndexOfVersion)
              val _tmpIconResourceName_1: String?
              if (_cursor.isNull(_cursorIndexOfIconResourceName)) {
                _tmpIconResourceName_1 = null
              } else {
                _tmpIconResourceName_1 = _cursor.getString(_cursorIndexOfIconResourceName)
              }
              val _tmpIsFullyLoaded_1: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFullyLoaded)
              _tmpIsFullyLoaded_1 = _tmp_1 != 0
              val _tmpLastUpdated_1: Long
              _tmpLastUpdated_1 = _cursor.getLong(_cursorIndexOfLastUpdated)
              _tmpPkg = AppPackageEntity(_tmpPackageName_1, _tmpName_1, _tmpVersion_1,
                  _tmpIconResourceName_1, _tmpIsFullyLoaded_1, _tmpLastUpdated_1)
              val _tmpActivitiesCollection: ArrayList<ActivityEntity>
              val _tmpKey_1: String = _cursor.getString(_cursorIndexOfPackageName)
              // The key was added in the first pass, so the lookup succeeds. A package without
              // activities gets an empty list.
              _tmpActivitiesCollection = _collectionActivities.getValue(_tmpKey_1)
              _result = PackageWithActivities(_tmpPkg, _tmpActivitiesCollection)
            } else {
              _result = null
            }
            // Marks the read transaction successful so it ends normally. The statement is released
            // in the inner `finally` because this query is used only once.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * `withTransaction` suspends until the base implementation finishes. If the base throws, all of
   * its writes are rolled back, and the exception propagates. Otherwise its Int result is returned
   * unchanged.
   */
  public override suspend fun updatePackageDetails(pkg: AppPackageEntity,
      activities: List<ActivityEntity>): Int {
    // Runs the base implementation inside a single database transaction.
    val _result: Int = __db.withTransaction<Int>( {
      super.updatePackageDetails(pkg, activities)
    } )
    return _result
  }

  /**
   * Fills each list in `_map` with the ActivityEntity rows whose packageName equals the list's
   * key. It adds to the lists in place and returns nothing. The caller must already have put every
   * wanted key in the map with an empty list.
   */
  private
      fun __fetchRelationshipactivitiesAsdeCalrezoActivitylauncherDataDatabaseActivityEntity(_map:
      ArrayMap<String, ArrayList<ActivityEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys, the query would have an empty IN list, so the helper returns and leaves the
    // map untouched.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in smaller batches.
    if (_map.size > 999) {
      // `recursiveFetchArrayMap` splits the map into smaller maps and calls this helper on each.
      // Every query then binds at most 999 package names.
      recursiveFetchArrayMap(_map, true,  {    __fetchRelationshipactivitiesAsdeCalrezoActivitylauncherDataDatabaseActivityEntity(it)
        Unit
      })
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The column order here is fixed, and it must match the hard-coded indices 0 to 7 that are
    // used further down.
    _stringBuilder.append("SELECT `id`,`packageName`,`name`,`shortCls`,`fullCls`,`isDefault`,`isPrivate`,`iconResourceName` FROM `activities` WHERE `packageName` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One bound argument per key. With keys "a", "b" and "c", the SQL ends in `IN (?,?,?)` and the
    // keys are bound at indices 1, 2 and 3.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // The transaction flag is false here because the calling read methods already hold a
    // transaction around this helper.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "packageName")
      // If the cursor has no packageName column, rows cannot be matched to keys, so the helper
      // returns and every list stays empty.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfPackageName: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfShortCls: Int = 3
      val _cursorIndexOfFullCls: Int = 4
      val _cursorIndexOfIsDefault: Int = 5
      val _cursorIndexOfIsPrivate: Int = 6
      val _cursorIndexOfIconResourceName: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Only rows whose packageName is a key get added. A missing key yields null, and that row
        // is skipped.
        val _tmpRelation: ArrayList<ActivityEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ActivityEntity
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpPackageName: String
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpShortCls: String
          _tmpShortCls = _cursor.getString(_cursorIndexOfShortCls)
          val _tmpFullCls: String
          _tmpFullCls = _cursor.getString(_cursorIndexOfFullCls)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault)
          _tmpIsDefault = _tmp != 0
          val _tmpIsPrivate: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate)
          _tmpIsPrivate = _tmp_1 != 0
          val _tmpIconResourceName: String?
          if (_cursor.isNull(_cursorIndexOfIconResourceName)) {
            _tmpIconResourceName = null
          } else {
            _tmpIconResourceName = _cursor.getString(_cursorIndexOfIconResourceName)
          }
          // Rebuilds the entity from the fixed column positions, with booleans as nonzero integers
          // and a NULL icon name mapped to null.
          _item_1 = ActivityEntity(_tmpId, _tmpPackageName, _tmpName, _tmpShortCls, _tmpFullCls,
              _tmpIsDefault, _tmpIsPrivate, _tmpIconResourceName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Reports that this DAO needs no type converters, as an empty list.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

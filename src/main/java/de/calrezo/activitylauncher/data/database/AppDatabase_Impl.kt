/*
 * Room's concrete database. It builds the SQLite open helper whose callback creates, drops, opens
 * and checks the five tables. It sets up change tracking over those tables and hands out one
 * lazily built DAO per type. RoomOpenHelper ties these together: it checks the identity hash
 * stored in room_master_table against the one passed here, and runs onValidateSchema before the
 * database is used.
 */
package de.calrezo.activitylauncher.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.lang.Class
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.Any
import kotlin.Lazy
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.MutableList
import kotlin.collections.Set

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first getter call and then reused. Kotlin's default lazy is
   * synchronized, so concurrent first calls still build only one.
   */
  private val _packageDao: Lazy<PackageDao> = lazy {
    PackageDao_Impl(this)
  }

  private val _shortcutDao: Lazy<ShortcutDao> = lazy {
    ShortcutDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _recentDao: Lazy<RecentDao> = lazy {
    RecentDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Boolean and Long fields are stored as INTEGER, and nullable fields lack NOT NULL. IF NOT
        // EXISTS leaves tables that already exist untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, `iconResourceName` TEXT, `isFullyLoaded` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        // AUTOINCREMENT means SQLite never reuses the id of a deleted activity row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `shortCls` TEXT NOT NULL, `fullCls` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `iconResourceName` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortcuts` (`id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `className` TEXT NOT NULL, `name` TEXT NOT NULL, `intentUri` TEXT NOT NULL, `iconBundle` BLOB NOT NULL, `launcherPlugin` TEXT, `shortcutPlugin` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The composite key allows one favorite per package and class pair. This is what lets the
        // DAO's REPLACE inserts overwrite a row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`packageName` TEXT NOT NULL, `className` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `className`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `recents` (`packageName` TEXT NOT NULL, `className` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `className`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored hash must equal the one passed at the end of the delegate, or the identity
        // check fails when the database is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bce02d3796c199bbbcf5b5dba98a621')")
      }

      // Drops only the entity tables; room_master_table stays. Callbacks then hear of the loss
      // through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `packages`")
        db.execSQL("DROP TABLE IF EXISTS `activities`")
        db.execSQL("DROP TABLE IF EXISTS `shortcuts`")
        db.execSQL("DROP TABLE IF EXISTS `favorites`")
        db.execSQL("DROP TABLE IF EXISTS `recents`")
        // mCallbacks holds the callbacks added on the builder, and is null when none were added.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned, and tracking is set up, before user callbacks run, so writes made
        // inside onOpen reach observers.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // This runs before any migration step. No entity here is an FTS table.
        dropFtsSyncTriggers(db)
      }

      // Nothing needs redoing after migrations.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table, this builds the expected TableInfo, reads the live one with read(db, name)
      // and compares them. The first table that differs returns false, with a message naming the
      // table, its entity and both shapes. Only when all five match is the result true.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsPackages: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // The Column arguments are: name, type affinity, notNull, position in the primary key (0
        // means not part of it), default value (none here) and origin.
        _columnsPackages.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("version", TableInfo.Column("version", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("iconResourceName", TableInfo.Column("iconResourceName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("isFullyLoaded", TableInfo.Column("isFullyLoaded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for any table.
        val _foreignKeysPackages: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPackages: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPackages: TableInfo = TableInfo("packages", _columnsPackages, _foreignKeysPackages,
            _indicesPackages)
        val _existingPackages: TableInfo = read(db, "packages")
        if (!_infoPackages.equals(_existingPackages)) {
          // trimMargin strips everything up to and including each '|', so the message lines start
          // at "Expected:" and "Found:".
          return RoomOpenHelper.ValidationResult(false, """
              |packages(de.calrezo.activitylauncher.data.database.AppPackageEntity).
              | Expected:
              |""".trimMargin() + _infoPackages + """
              |
              | Found:
              |""".trimMargin() + _existingPackages)
        }
        val _columnsActivities: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        // id is the sole key column, so its position is 1.
        _columnsActivities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("shortCls", TableInfo.Column("shortCls", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("fullCls", TableInfo.Column("fullCls", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("isPrivate", TableInfo.Column("isPrivate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivities.put("iconResourceName", TableInfo.Column("iconResourceName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivities: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesActivities: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoActivities: TableInfo = TableInfo("activities", _columnsActivities, _foreignKeysActivities,
            _indicesActivities)
        val _existingActivities: TableInfo = read(db, "activities")
        if (!_infoActivities.equals(_existingActivities)) {
          return RoomOpenHelper.ValidationResult(false, """
              |activities(de.calrezo.activitylauncher.data.database.ActivityEntity).
              | Expected:
              |""".trimMargin() + _infoActivities + """
              |
              | Found:
              |""".trimMargin() + _existingActivities)
        }
        val _columnsShortcuts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsShortcuts.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("className", TableInfo.Column("className", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("intentUri", TableInfo.Column("intentUri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The icon bytes are required, so a shortcut row without them does not fit the schema.
        _columnsShortcuts.put("iconBundle", TableInfo.Column("iconBundle", "BLOB", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("launcherPlugin", TableInfo.Column("launcherPlugin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("shortcutPlugin", TableInfo.Column("shortcutPlugin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShortcuts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShortcuts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShortcuts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoShortcuts: TableInfo = TableInfo("shortcuts", _columnsShortcuts, _foreignKeysShortcuts,
            _indicesShortcuts)
        val _existingShortcuts: TableInfo = read(db, "shortcuts")
        if (!_infoShortcuts.equals(_existingShortcuts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |shortcuts(de.calrezo.activitylauncher.data.database.ShortcutEntity).
              | Expected:
              |""".trimMargin() + _infoShortcuts + """
              |
              | Found:
              |""".trimMargin() + _existingShortcuts)
        }
        val _columnsFavorites: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsFavorites.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes className the second column of the composite key, after packageName.
        _columnsFavorites.put("className", TableInfo.Column("className", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorites: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavorites: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites,
            _indicesFavorites)
        val _existingFavorites: TableInfo = read(db, "favorites")
        if (!_infoFavorites.equals(_existingFavorites)) {
          return RoomOpenHelper.ValidationResult(false, """
              |favorites(de.calrezo.activitylauncher.data.database.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        val _columnsRecents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRecents.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecents.put("className", TableInfo.Column("className", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecents: TableInfo = TableInfo("recents", _columnsRecents, _foreignKeysRecents,
            _indicesRecents)
        val _existingRecents: TableInfo = read(db, "recents")
        if (!_infoRecents.equals(_existingRecents)) {
          return RoomOpenHelper.ValidationResult(false, """
              |recents(de.calrezo.activitylauncher.data.database.RecentEntity).
              | Expected:
              |""".trimMargin() + _infoRecents + """
              |
              | Found:
              |""".trimMargin() + _existingRecents)
        }
        // Reached only when all five tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "5bce02d3796c199bbbcf5b5dba98a621")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Observers of a table name, such as Flow queries on "favorites", rerun when a write touches
   * that table. There are no shadow tables or views to map.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "packages","activities","shortcuts","favorites","recents")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All five tables are emptied in one transaction, so either all are cleared or none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `packages`")
      _db.execSQL("DELETE FROM `activities`")
      _db.execSQL("DELETE FROM `shortcuts`")
      _db.execSQL("DELETE FROM `favorites`")
      _db.execSQL("DELETE FROM `recents`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint moves WAL contents into the main file; its result row is not needed and the
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists the type converters each DAO needs; every list comes from that DAO's companion.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(PackageDao::class.java, PackageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShortcutDao::class.java, ShortcutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteDao::class.java, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentDao::class.java, RecentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migrations, so both the spec set and the migration list stay empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns the DAO that was built lazily above.
   */
  public override fun packageDao(): PackageDao = _packageDao.value

  public override fun shortcutDao(): ShortcutDao = _shortcutDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun recentDao(): RecentDao = _recentDao.value
}

/*
 * Tests the Room DAOs directly against the database built by DatabaseModule. A new database is
 * opened before each test, and it is closed and deleted after it. The tests cover replacing a
 * package's activities and case-insensitive ordering, replacing shortcuts by id with newest-first
 * lists, favorite lookups, and recents kept once per component with trimming to the newest.
 */
package de.calrezo.activitylauncher.data.database

import de.calrezo.activitylauncher.app.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs under Robolectric, so Room uses a real SQLite file in the test application's storage.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
  /**
   * Reopened for every test, so no rows carry over between tests.
   */
  private lateinit var db: AppDatabase

  @Before
  fun open() {
    db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
  }

  @After
  fun close() {
    // The name is read before closing so the file can be deleted afterwards.
    val name = db.openHelper.databaseName
    db.close()
    RuntimeEnvironment.getApplication().deleteDatabase(name)
  }

  /**
   * Only the package name and label vary; the other fields are fixed so entities compare equal.
   */
  private fun pkg(packageName: String, name: String) =
      AppPackageEntity(packageName, name, "1.0", null, true, 5L)

  /**
   * The id 0 lets Room assign one on insert, which the non-zero id check below confirms.
   */
  private fun activity(packageName: String, cls: String) =
      ActivityEntity(0, packageName, cls, ".$cls", "$packageName.$cls", false, false, null)

  @Test
  fun packageDetailsComeBackInQueryOrderAndDeleteByNameRemovesThem() = runBlocking {
    val dao = db.packageDao()
    // The first call stores the activity "Old", which the next update must remove.
    dao.updatePackageDetails(pkg("com.b", "Beta"), listOf(activity("com.b", "Old")))
    // A second update replaces the package's activities instead of adding to them.
    assertEquals(2, dao.updatePackageDetails(pkg("com.b", "Beta"),
        listOf(activity("com.b", "Main"), activity("com.b", "Other"))))
    // Names sort without case: "alpha" before "Beta".
    dao.updatePackageDetails(pkg("com.a", "alpha"), listOf(activity("com.a", "Start")))

    // The list holds only the Main and Other activities, showing that "Old" was dropped.
    val all = dao.getAllPackagesFlow().first()
    assertEquals(listOf("com.a", "com.b"), all.map { it.pkg.packageName })
    assertEquals(listOf("Main", "Other"), all[1].activities.map { it.name })
    val b = dao.getPackageWithActivities("com.b")!!
    assertEquals(pkg("com.b", "Beta"), b.pkg)
    assertEquals(listOf("com.b.Main", "com.b.Other"), b.activities.map { it.fullCls })
    // Confirms the generated id replaced the 0 passed in.
    assertNotEquals(0L, b.activities[0].id)

    // One package row is deleted, and its activities no longer come back with it.
    assertEquals(1, dao.deletePackageByName("com.b"))
    assertNull(dao.getPackageWithActivities("com.b"))
    assertEquals(listOf("com.a"), dao.getAllPackagesFlow().first().map { it.pkg.packageName })
  }

  /**
   * Positional fields: the icon bytes come sixth, then null and "plugin", and the timestamp last.
   */
  private fun shortcut(id: String, name: String, timestamp: Long) =
      ShortcutEntity(id, "com.a", "com.a.Main", name, "intent:#Intent;end", byteArrayOf(1, 2), null,
          "plugin", timestamp)

  @Test
  fun shortcutWithOneIdIsOneRowAndListIsNewestFirst() = runBlocking {
    val dao = db.shortcutDao()
    // Inserting id s1 again at timestamp 30 replaces its row, so the list is s1 (30) before s2
    // (20).
    dao.insert(shortcut("s1", "first", 10L))
    dao.insert(shortcut("s2", "second", 20L))
    dao.insert(shortcut("s1", "renamed", 30L))

    assertEquals(listOf("s1", "s2"), dao.getAllFlow().first().map { it.id })
    // The lookup matches on package, class, name and intent URI, so it finds the renamed row and
    // no longer finds "first".
    val found = dao.findExisting("com.a", "com.a.Main", "renamed", "intent:#Intent;end")!!
    assertEquals("s1", found.id)
    assertNull(found.launcherPlugin)
    assertEquals("plugin", found.shortcutPlugin)
    // Byte arrays are compared by content, because equals on arrays compares identity.
    assertTrue(byteArrayOf(1, 2).contentEquals(found.iconBundle))
    assertNull(dao.findExisting("com.a", "com.a.Main", "first", "intent:#Intent;end"))
  }

  /**
   * The favorites are listed newest first: com.b (2) before com.a (1).
   */
  @Test
  fun favoriteRoundTrip() = runBlocking {
    val dao = db.favoriteDao()
    dao.insert(FavoriteEntity("com.a", "com.a.Main", 1L))
    dao.insert(FavoriteEntity("com.b", "com.b.Main", 2L))

    assertTrue(dao.isFavorite("com.a", "com.a.Main"))
    // A favorite is per component, so another class in the same package is not a favorite.
    assertFalse(dao.isFavoriteFlow("com.a", "com.a.Other").first())
    assertEquals(listOf("com.b", "com.a"), dao.getAllFlow().first().map { it.packageName })
    assertEquals(1, dao.delete("com.a", "com.a.Main"))
    assertFalse(dao.isFavorite("com.a", "com.a.Main"))
  }

  /**
   * The second upsert for com.a.Main overwrites timestamp 1 with 3 instead of adding a row.
   */
  @Test
  fun recentIsUpsertedPerComponentAndTrimmedToNewest() = runBlocking {
    val dao = db.recentDao()
    dao.upsert(RecentEntity("com.a", "com.a.Main", 1L))
    dao.upsert(RecentEntity("com.b", "com.b.Main", 2L))
    dao.upsert(RecentEntity("com.a", "com.a.Main", 3L))

    assertEquals(listOf(RecentEntity("com.a", "com.a.Main", 3L), RecentEntity("com.b", "com.b.Main", 2L)),
        dao.getAllFlow().first())
    // trim(1) keeps only the newest entry, so com.b at timestamp 2 is the one row deleted.
    assertEquals(1, dao.trim(1))
    assertEquals(listOf("com.a"), dao.getAllFlow().first().map { it.packageName })
  }
}

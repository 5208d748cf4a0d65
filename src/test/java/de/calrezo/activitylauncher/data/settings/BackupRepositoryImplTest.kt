/*
 * Tests backup export and import through fake content URIs on Robolectric's content resolver. A
 * full export into a new database restores favorites, shortcuts and settings. Each of several
 * damaged files must fail and leave both tables empty, including the valid favorite that came in
 * the same file.
 */
package de.calrezo.activitylauncher.data.settings

import android.content.ComponentName
import android.net.Uri
import de.calrezo.activitylauncher.TestGraph
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class BackupRepositoryImplTest {
    /**
     * Never resolves to a real provider; the tests register streams for it on the shadow resolver.
     */
    private val uri = Uri.parse("content://documents/backup.json")
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    /**
     * Registers a new stream on each call, because a stream can be read only once.
     */
    private fun importFrom(bytes: ByteArray) = runBlocking {
        shadowOf(graph.app.contentResolver).registerInputStream(uri, bytes.inputStream())
        graph.backup.importBackup(uri)
    }

    @Test
    fun exportThenImportIntoAnEmptyDatabaseRestoresFavoritesShortcutsAndSettings() {
        // The export is written into this buffer, which later becomes the import input.
        val file = ByteArrayOutputStream()
        shadowOf(graph.app.contentResolver).registerOutputStream(uri, file)
        runBlocking {
            // On an empty database the toggle adds the favorite.
            graph.favorites.toggleFavorite(ComponentName("com.example.app", "com.example.app.Main"))
            graph.shortcuts.saveShortcut(ShortcutRequest("com.example.app", "com.example.app.Main", "Mine"))
            graph.settings.theme = "dark"
            assertTrue(graph.backup.exportBackup(uri).isSuccess)
        }
        // Closing deletes the database but not the settings, so the theme is reset by hand so the
        // import has to restore it.
        graph.close()
        graph.settings.theme = "default"

        // A new graph on the same Application, with an empty database.
        val empty = TestGraph()
        try {
            shadowOf(empty.app.contentResolver).registerInputStream(uri, file.toByteArray().inputStream())
            runBlocking {
                assertTrue(empty.backup.importBackup(uri).isSuccess)
                assertEquals("com.example.app.Main", empty.database.favoriteDao().getAll().single().className)
                assertEquals("Mine", empty.database.shortcutDao().getAll().single().name)
            }
            // Read outside runBlocking because the settings getter is not a suspend call.
            assertEquals("dark", empty.settings.theme)
        } finally {
            empty.close()
        }
    }

    @Test
    fun damagedFileChangesNothing() {
        // The shared fields are left open at the end so each case can add its own intentUri and
        // iconBundle.
        val shortcut = """"id":"x","packageName":"a","className":"a.B","name":"B","timestamp":1,"""
        // The cases are: fields missing; an int extra with a non-numeric value; an icon that is
        // not base64; and an icon that decodes as base64 but is still rejected.
        for (shortcuts in listOf("""{"id":"x"}""", """{$shortcut"intentUri":"intent:#Intent;i.count=abc;end","iconBundle":""}""",
                """{$shortcut"intentUri":"intent:#Intent;end","iconBundle":"not base64!"}""",
                """{$shortcut"intentUri":"intent:#Intent;end","iconBundle":"QUJDREVGR0g="}""")) {
            val damaged = """{"version":1,"favorites":[{"packageName":"a","className":"a.B","timestamp":1}],
                "shortcuts":[$shortcuts],"settings":{"theme":"dark","language":"","hidePrivate":true,
                "allowTapLaunch":true}}""".toByteArray()

            // The damaged shortcut JSON is the assertion message, so a failure names the case.
            assertTrue(shortcuts, importFrom(damaged).isFailure)

            runBlocking { assertTrue(graph.database.favoriteDao().getAll().isEmpty()) }
            runBlocking { assertTrue(graph.database.shortcutDao().getAll().isEmpty()) }
        }
    }
}

package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.pm.ShortcutManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.TestGraph
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CreateShortcutUseCaseTest {
    private val graph = TestGraph()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val shortcutManager = graph.app.getSystemService(ShortcutManager::class.java)!!

    @After
    fun close() = graph.close()

    @Test
    fun pinnedShortcutCarriesTheSignedIntentOfTheSavedShortcut() = runBlocking {
        val saved = graph.createShortcutUseCase()(activity,
            ShortcutRequest("com.example.app", "com.example.app.Main", "Main")).getOrThrow()

        val pinned = shortcutManager.pinnedShortcuts.single()
        assertEquals(saved.shortcutId, pinned.id)
        assertEquals("Main", pinned.shortLabel)
        assertTrue(graph.intentSigner.verify(pinned.intent!!))
        assertEquals(saved, graph.resolveShortcutSourceUseCase()(pinned.intent!!).getOrThrow())
        assertEquals("com.example.app.Main", graph.database.recentDao().getAll().single().className)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun existingShortcutIsUpdatedOnlyAfterAsking() {
        val request = ShortcutRequest("com.example.app", "com.example.app.Main", "Main", shortcutId = "s1")
        val intent = graph.createShortcutIntentUseCase()(request)
        runBlocking { graph.shortcutCreator.pinShortcut(activity, request, intent) }

        val update = CoroutineScope(Dispatchers.Main.immediate).async {
            graph.shortcutCreator.pinShortcut(activity, request.copy(name = "Renamed"), intent)
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(update.isCompleted)
        assertEquals("Main", shortcutManager.pinnedShortcuts.single().shortLabel)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(update.getCompleted())
        assertEquals("Renamed", shortcutManager.pinnedShortcuts.single().shortLabel)
        assertEquals(activity.getString(R.string.title_dialog_update_shortcut),
            dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text)
    }
}

/*
 * Exercises shortcut creation end to end against Robolectric's ShortcutManager: the use case saves
 * the request, pins a shortcut whose intent is signed, and records a recent. The second test
 * creates an already saved shortcut again. That call suspends on an update dialog, which must be
 * answered on the main thread before the call returns. The negative button leaves the saved record
 * and the pinned label untouched, while the positive one replaces both.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.pm.ShortcutManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.TestGraph
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateShortcutUseCaseTest {
    private val graph = TestGraph()
    /**
     * The use case is handed a real activity because it shows its update dialog through it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The assertions read pinned shortcuts back from this manager to see what the use case pinned.
     */
    private val shortcutManager = graph.app.getSystemService(ShortcutManager::class.java)!!

    @After
    fun close() = graph.close()

    @Test
    fun pinnedShortcutCarriesTheSignedIntentOfTheSavedShortcut() = runBlocking {
        val saved = graph.createShortcutUseCase()(activity,
            ShortcutRequest("com.example.app", "com.example.app.Main", "Main")).getOrThrow()!!

        val pinned = shortcutManager.pinnedShortcuts.single()
        assertEquals(saved.shortcutId, pinned.id)
        assertEquals("Main", pinned.shortLabel)
        assertTrue(graph.intentSigner.verify(pinned.intent!!))
        // Resolving the pinned intent must yield exactly the saved record, which ties the signed
        // intent to the stored row.
        assertEquals(saved, graph.resolveShortcutSourceUseCase()(pinned.intent!!).getOrThrow())
        assertEquals("com.example.app.Main", graph.recents.recents.first().single().className)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun savedShortcutChangesOnlyWhenTheUpdateIsConfirmed() {
        val saved = runBlocking {
            graph.createShortcutUseCase()(activity, ShortcutRequest("org.demo.maps", "org.demo.maps.MapActivity", "Maps"))
                .getOrThrow()!!
        }
        // The copy keeps the shortcut id and changes only the name and data, so creating it again
        // takes the update path rather than a new save.
        val edited = saved.copy(name = "Home", intentDef = saved.intentDef.copy(data = "geo:0,0"))
        fun update(button: Int): ShortcutRequest? {
            // Dispatchers.Main.immediate starts the call at once on the main thread, so it runs
            // until it suspends on the dialog and the dialog exists on the next line; runBlocking
            // here would block the very thread the button click needs.
            val update = CoroutineScope(Dispatchers.Main.immediate).async {
                graph.createShortcutUseCase()(activity, edited).getOrThrow()
            }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(activity.getString(R.string.title_dialog_update_shortcut),
                dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text)
            dialog.getButton(button).performClick()
            // getCompleted is experimental and throws if the deferred is still active, hence the
            // opt-in and the wait before it.
            waitUntil { update.isCompleted }
            // Null when the update was declined, the edited request when it was confirmed.
            return update.getCompleted()
        }
        fun pinnedSource() = shortcutManager.pinnedShortcuts.single()
            .let { pinned -> pinned.shortLabel to runBlocking { graph.resolveShortcutSourceUseCase()(pinned.intent!!).getOrThrow() } }

        // Declining leaves the pinned label and the resolved record at their first values.
        assertNull(update(AlertDialog.BUTTON_NEGATIVE))
        assertEquals("Maps" to saved, pinnedSource())

        assertEquals(edited, update(AlertDialog.BUTTON_POSITIVE))
        assertEquals("Home" to edited, pinnedSource())
    }
}

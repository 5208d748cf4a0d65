/*
 * Covers resolving a signed shortcut intent back to its saved record. An untouched intent returns
 * the record. Swapping in another saved shortcut's id breaks the signature. A validly signed
 * intent whose record was deleted reports not found. The error helper casts the failure to
 * AppError and returns its message resource.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.TestGraph
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResolveShortcutSourceUseCaseTest {
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    private suspend fun error(intent: android.content.Intent) =
        (graph.resolveShortcutSourceUseCase()(intent).exceptionOrNull() as AppError).messageRes

    @Test
    fun signedIntentResolvesToItsSavedShortcutAndAChangedOneDoesNot() = runBlocking {
        val saved = graph.shortcuts.saveShortcut(ShortcutRequest("com.example.app", "com.example.app.Main", "Main"))
        val other = graph.shortcuts.saveShortcut(ShortcutRequest("com.example.app", "com.example.app.Other", "Other"))
        val intent = graph.createShortcutIntentUseCase()(saved)

        assertEquals(saved, graph.resolveShortcutSourceUseCase()(intent).getOrThrow())

        // Both ids belong to real saved shortcuts, so only the signature, made over the first id,
        // can reject this intent; putExtra overwrites the value in place.
        intent.putExtra(CreateShortcutIntentUseCase.EXTRA_SHORTCUT_ID, other.shortcutId)
        assertEquals(R.string.error_invalid_signature, error(intent))
    }

    @Test
    fun savedShortcutThatIsGoneIsNotFound() = runBlocking {
        val saved = graph.shortcuts.saveShortcut(ShortcutRequest("com.example.app", "com.example.app.Main", "Main"))
        val intent = graph.createShortcutIntentUseCase()(saved)
        // The intent stays validly signed; only the stored row is gone.
        graph.shortcuts.deleteShortcut(saved.shortcutId!!)

        assertEquals(R.string.error_shortcut_not_found, error(intent))
    }
}

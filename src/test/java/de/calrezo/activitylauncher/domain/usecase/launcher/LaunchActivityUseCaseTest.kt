/*
 * Checks that launching an installed component starts it through the application with the
 * request's action, data and typed extras, and records it as a recent. It also checks that a
 * component that does not exist fails with an AppError carrying R.string.error, starts nothing and
 * records no recent. Started intents are read back from Robolectric's shadow of the app.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.ComponentName
import android.content.Intent
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.TestGraph
import de.calrezo.activitylauncher.domain.intent.ExtraType
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.intent.IntentExtra
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityUseCaseTest {
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    @Test
    fun launchStartsTheComponentWithTheIntentAndRecordsARecent() = runBlocking {
        graph.installApp("com.example.app", "Example", mapOf("Viewer" to true))
        // The extra is declared INT with the text "3", so the launch must convert it: the started
        // intent has to carry the int 3, read with a default of 0 that would expose a missing or
        // wrongly typed extra.
        val intentDef = IntentDef(Intent.ACTION_VIEW, data = "https://example.org/a",
            extras = listOf(IntentExtra("count", ExtraType.INT, "3")))

        val result = graph.launchActivityUseCase()(
            ShortcutRequest("com.example.app", "com.example.app.Viewer", "Viewer", intentDef))

        assertTrue(result.isSuccess)
        val started = shadowOf(graph.app).nextStartedActivity
        assertEquals(ComponentName("com.example.app", "com.example.app.Viewer"), started.component)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/a", started.dataString)
        assertEquals(3, started.getIntExtra("count", 0))
        assertEquals("com.example.app.Viewer", graph.recents.recents.first().single().className)
    }

    @Test
    fun missingComponentReportsFailureAndRecordsNothing() = runBlocking {
        // The package was never installed in this test, so the component cannot be resolved.
        val result = graph.launchActivityUseCase()(ComponentName("com.example.gone", "com.example.gone.Main"))

        assertEquals(R.string.error, (result.exceptionOrNull() as AppError).messageRes)
        assertNull(shadowOf(graph.app).nextStartedActivity)
        assertTrue(graph.recents.recents.first().isEmpty())
    }
}

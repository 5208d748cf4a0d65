/*
 * Checks that toggling a favorite twice returns it to the unfavored state. Each toggle call
 * returns the new state, and after each call both the per-component favorite flow and the full
 * favorites list must agree with it. A fresh TestGraph holds all state and is closed after every
 * test.
 */
package de.calrezo.activitylauncher.domain.usecase.favorites

import android.content.ComponentName
import de.calrezo.activitylauncher.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleFavoriteUseCaseTest {
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    @Test
    fun favoriteTogglesOnAndOff() = runBlocking {
        graph.installApp("com.example.app", "Example", mapOf("Main" to true))
        val component = ComponentName("com.example.app", "com.example.app.Main")

        // On a component not yet favored the toggle returns true; the same call made again returns
        // false, so the result is the state after the toggle, not before it.
        assertTrue(graph.toggleFavoriteUseCase()(component))
        assertTrue(graph.getIsFavoriteUseCase()(component).first())
        assertEquals(listOf("Main"), graph.favorites.favorites.first().map { it.name })

        assertFalse(graph.toggleFavoriteUseCase()(component))
        assertFalse(graph.getIsFavoriteUseCase()(component).first())
        assertTrue(graph.favorites.favorites.first().isEmpty())
    }
}

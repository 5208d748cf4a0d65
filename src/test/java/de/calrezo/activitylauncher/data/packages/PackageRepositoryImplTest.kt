/*
 * Installs a fake app with one exported and one unexported activity, refreshes the repository, and
 * checks what reaches Room and what getActivities returns under hidePrivate.
 */
package de.calrezo.activitylauncher.data.packages

import de.calrezo.activitylauncher.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageRepositoryImplTest {
    /**
     * Each test builds its own graph, whose database close() deletes afterwards.
     */
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    @Test
    fun installedAppsReachRoomAndPrivateActivitiesHideWhileHidePrivateIsOn() = runBlocking {
        // Main is exported and Secret is not.
        graph.installApp("com.example.app", "Example", mapOf("Main" to true, "Secret" to false))

        graph.packages.refreshAll()

        // Room stores both activities whether or not they are exported; filtering happens only
        // when reading.
        val stored = graph.database.packageDao().getPackageWithActivities("com.example.app")!!
        assertTrue(stored.pkg.isFullyLoaded)
        assertEquals(setOf("com.example.app.Main", "com.example.app.Secret"),
            stored.activities.map { it.fullCls }.toSet())
        val app = graph.packages.packages.first().single { it.packageName == "com.example.app" }
        assertEquals("Example", app.name)
        // Only Main is returned, because the graph starts with hidePrivate on.
        assertEquals(listOf("com.example.app.Main"),
            graph.packages.getActivities("com.example.app").map { it.className })

        // getActivities reads the setting on each call, so turning it off shows both activities
        // without another refresh.
        graph.settings.hidePrivate = false
        assertEquals(2, graph.packages.getActivities("com.example.app").size)
    }
}

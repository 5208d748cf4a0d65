/*
 * Checks ViewIntentParserImpl against links produced by the app's own sharer, and against
 * malformed links.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.Intent
import android.net.Uri
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.TestGraph
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewIntentParserImplTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own graph and
     * database.
     */
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    /**
     * The data URL holds & and =, so the round trip also checks that query values are escaped and
     * restored.
     */
    @Test
    fun sharedLinkParsesBackToTheSameActivityAndIntent() {
        val request = ShortcutRequest("com.example.app", "com.example.app.Main", "Main",
            IntentDef(Intent.ACTION_VIEW, data = "https://example.org/?a=1&b=2"))

        graph.activitySharer.shareShortcut(request)

        // The sharer starts a chooser; the wrapped send intent is carried in EXTRA_INTENT, and the
        // link is in its EXTRA_TEXT.
        @Suppress("DEPRECATION")
        val send = shadowOf(graph.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(request, graph.viewIntentParser.parse(Intent(Intent.ACTION_VIEW, link))!!.getOrThrow())
    }

    @Test
    fun malformedLinkGivesTheError() {
        // The first link has no class; the second has one, but its intent URI declares an int
        // extra whose value is not a number.
        val base = "${ViewIntentParserImpl.LINK_SCHEME}://activity?package=com.example.app"
        for (link in listOf(base, "$base&class=com.example.app.Main&intent=intent%3A%23Intent%3Bi.count%3Dabc%3Bend")) {
            val result = graph.viewIntentParser.parse(Intent(Intent.ACTION_VIEW, Uri.parse(link)))!!

            // The link is used as the assertion message, so a failure shows which case broke.
            assertEquals(link, R.string.error_invalid_activity_link, (result.exceptionOrNull() as AppError).messageRes)
        }
    }
}

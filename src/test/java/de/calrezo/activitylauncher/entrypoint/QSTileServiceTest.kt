/*
 * Checks the quick settings tile path: a click on QSTileService starts QSTileNavHostActivity,
 * which in turn starts MainActivity. On API 34 and up the service hands over a PendingIntent.
 * ShadowTileHost implements startActivityAndCollapse for that PendingIntent form by sending it, so
 * the start shows up among the app's started activities.
 */
package de.calrezo.activitylauncher.entrypoint

import android.app.PendingIntent
import android.content.Intent
import android.service.quicksettings.TileService
import de.calrezo.activitylauncher.testApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTileService

/** The system's tile host: starts what the tile hands over (Robolectric shadows only the Intent form). */
@Implements(TileService::class)
class ShadowTileHost : ShadowTileService() {
    @Implementation(minSdk = 34)
    protected fun startActivityAndCollapse(pendingIntent: PendingIntent) {
        // Sending the PendingIntent performs the start it wraps, so the test sees it as an
        // ordinary started activity.
        pendingIntent.send()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTileHost::class])
class QSTileServiceTest {

    @Test
    fun tileClickOpensTheAppThroughTheNavHostActivity() {
        Robolectric.buildService(QSTileService::class.java).create().get().onClick()
        val navHostIntent = shadowOf(testApp).nextStartedActivity
        assertEquals(QSTileNavHostActivity::class.java.name, navHostIntent.component?.className)

        // The handed-over intent is built into a real activity, so that activity's own start of
        // MainActivity can be checked.
        val navHost = Robolectric.buildActivity(QSTileNavHostActivity::class.java, navHostIntent).setup().get()

        assertEquals(MainActivity::class.java.name, shadowOf(navHost).nextStartedActivity.component?.className)
    }
}

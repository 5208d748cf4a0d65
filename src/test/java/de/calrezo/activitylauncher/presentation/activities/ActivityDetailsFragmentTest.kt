/*
 * Exercises the activity details screen through its view binding and toolbar menu. A blank name is
 * refused. Launching starts the activity directly or through a chosen launch plugin and records a
 * recent. The favorite button and menu item share one state. Share sends a link without the intent
 * and a shortcut with it. Creating a shortcut pins it signed and asks before updating. Save hands
 * the stored shortcut back as a fragment result. Results are read from Robolectric's started
 * activities and from the database opened through DatabaseModule, which is closed after each test.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.app.di.DatabaseModule
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl
import de.calrezo.activitylauncher.data.launcher.ShortcutCreatorProxyImpl
import de.calrezo.activitylauncher.databinding.FragmentActivityDetailsBinding
import de.calrezo.activitylauncher.domain.launcher.IntentSigner
import de.calrezo.activitylauncher.navController
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.ExtrasReader

@RunWith(RobolectricTestRunner::class)
class ActivityDetailsFragmentTest {
    /**
     * Each read takes the next started intent off the queue, so reading twice sees different
     * intents; tests copy it into a local before making several checks.
     */
    private val started get() = shadowOf(testApp).nextStartedActivity

    /**
     * Runs pending main-looper work, so click handlers finish before checks that do not wait.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun bind(fragment: ActivityDetailsFragment) = FragmentActivityDetailsBinding.bind(fragment.requireView())

    /**
     * Lazy, so the database opens on first use; close reads it too, so every test opens it at
     * least once and then closes it.
     */
    private val database by lazy { DatabaseModule.provideDatabase(testApp) }

    /**
     * The first value of the recents flow is the table's current content.
     */
    private fun recents() = runBlocking { database.recentDao().getAllFlow().first() }

    @After
    fun close() = database.close()

    @Test
    fun showsTheActivityAndRefusesAnEmptyName() {
        val binding = bind(openDetails().second)
        waitUntil { binding.ibIconPicker.drawable != null }
        assertEquals("Editor", binding.tiName.text.toString())
        assertEquals("com.example.notes", binding.tiPackage.text.toString())
        assertEquals("com.example.notes.EditorActivity", binding.tiClass.text.toString())

        // A single space counts as an empty name, and both launch and save must refuse it.
        binding.tiName.setText(" ")
        binding.btLaunch.performClick()
        binding.btSave.performClick()
        // Lets the click handlers run: afterwards the name field carries the required error,
        // nothing was started and no shortcut row was written.
        idle()
        assertEquals(testApp.getString(R.string.error_field_required), binding.tilName.error)
        assertNull(started)
        assertTrue(runBlocking { database.shortcutDao().getAll() }.isEmpty())
    }

    @Test
    fun launchStartsTheActivityAndRecordsARecent() {
        bind(openDetails().second).btLaunch.performClick()
        waitUntil { recents().isNotEmpty() }
        assertEquals(editorRequest.componentName, started.component)
        assertEquals("com.example.notes.EditorActivity", recents().single().className)
    }

    @Test
    fun launchPluginChosenInTheDropdownLaunches() {
        val plugin = installPlugin("com.example.launcher", ActivityLauncherProxyImpl.ACTION_LAUNCH_PLUGIN)
        val binding = bind(openDetails().second)
        // Two entries: the app itself, shown as app_name and selected at first, and the installed
        // plugin at position 1.
        waitUntil { (binding.atvLaunchPlugin.adapter?.count ?: 0) == 2 }
        assertEquals(testApp.getString(R.string.app_name), binding.atvLaunchPlugin.text.toString())

        // Calls the dropdown's listener directly with position and id 1, selecting the plugin as a
        // tap would.
        binding.atvLaunchPlugin.onItemClickListener.onItemClick(null, null, 1, 1)
        binding.btLaunch.performClick()
        waitUntil { recents().isNotEmpty() }
        val intent = started
        assertEquals(plugin, intent.component)
        // The plugin is started with the real launch wrapped in EXTRA_INTENT, and that intent
        // points at the editor component.
        assertEquals(editorRequest.componentName, intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.component)
    }

    @Test
    fun favoriteButtonAndMenuToggleAndShowTheState() {
        val (activity, fragment) = openDetails()
        val binding = bind(fragment)
        val menu = activity.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu
        val remove = testApp.getString(R.string.context_action_favorite_remove)
        assertEquals(testApp.getString(R.string.context_action_favorite_add), binding.btFavorite.text.toString())

        binding.btFavorite.performClick()
        // The button text and the menu title both follow the same favorite state asynchronously,
        // so the test waits for both together.
        waitUntil { binding.btFavorite.text == remove && menu.findItem(R.id.action_favorite)?.title == remove }
        // createdFromResId tells which drawable the menu icon was built from: filled after adding,
        // bordered after removing.
        assertEquals(R.drawable.ic_favorite, shadowOf(menu.findItem(R.id.action_favorite).icon).createdFromResId)

        menu.performIdentifierAction(R.id.action_favorite, 0)
        waitUntil { binding.btFavorite.text != remove && menu.findItem(R.id.action_favorite)?.title != remove }
        assertEquals(R.drawable.ic_favorite_border, shadowOf(menu.findItem(R.id.action_favorite).icon).createdFromResId)
    }

    @Test
    fun shareSharesTheLinkAndTheShortcut() {
        val (activity, fragment) = openDetails()
        activity.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_share, 0)
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        val link = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The plain link carries the package in the app's scheme but no intent= part; the shortcut
        // share below adds it.
        assertTrue(link, link.startsWith("de.calrezo.activitylauncher://activity?package=com.example.notes"))
        assertTrue(!link.contains("intent="))

        bind(fragment).btShareShortcut.performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        val shortcut = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shortcut, shortcut.contains("intent="))
    }

    @Test
    fun createShortcutPinsWithTheNameAndAsksBeforeUpdating() {
        // Installs a shortcut plugin so the chooser has an entry to list later in the test.
        val shortcutPlugin = installPlugin("com.example.pinner", ShortcutCreatorProxyImpl.ACTION_SHORTCUT_PLUGIN)
        val (_, fragment) = openDetails()
        val binding = bind(fragment)
        val shortcuts = testApp.getSystemService(ShortcutManager::class.java)!!
        binding.tiName.setText("My editor")
        binding.btCreateShortcut.performClick()
        waitUntil { shortcuts.pinnedShortcuts.isNotEmpty() }
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("My editor", pinned.shortLabel)
        assertNotNull(pinned.intent!!.getStringExtra(IntentSigner.EXTRA_SIGNATURE))
        // Once pinned, the request has a saved id, so the save button turns into update.
        waitUntil { binding.btSave.text == testApp.getString(R.string.action_update) }

        binding.tiName.setText("Renamed")
        binding.btCreateShortcut.performClick()
        // Creating again for a saved shortcut asks first, and the positive button confirms the new
        // pinned label.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { shortcuts.pinnedShortcuts.single().shortLabel == "Renamed" }

        binding.btCreateShortcutChooser.performClick()
        val plugins = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvShortcutPlugins) }
        waitUntil { (plugins()?.childCount ?: 0) > 0 }
        // The first row of the chooser is the installed plugin, which must be started with the
        // current name in EXTRA_SHORTCUT_NAME.
        plugins()!!.getChildAt(0).performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        val intent = started
        assertEquals(shortcutPlugin, intent.component)
        assertEquals("Renamed", intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
    }

    @Test
    fun saveHandsBackTheSavedShortcutAndUpdatesOrSavesAsNew() {
        val (activity, fragment) = openDetails()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        var result: DetailsResult? = null
        // Listens on the nav host's child fragment manager, where the details fragment posts
        // REQUEST_SAVED_SHORTCUT; ExtrasReader.getSavedShortcut unpacks the bundle.
        host.childFragmentManager.setFragmentResultListener(ActivityDetailsFragment.REQUEST_SAVED_SHORTCUT, activity) { _, bundle ->
            result = ExtrasReader.getSavedShortcut(bundle) as DetailsResult
        }
        val binding = bind(fragment)
        assertEquals(testApp.getString(R.string.action_save), binding.btSave.text.toString())
        binding.btSave.performClick()
        waitUntil { result != null }
        val id = result!!.shortcut.shortcutId!!

        // Opening with a shortcut id puts the screen into edit mode, shown by the update label on
        // the save button.
        val edit = bind(openDetails(result!!.shortcut.copy(name = "Changed"), shortcutId = id).second)
        assertEquals(testApp.getString(R.string.action_update), edit.btSave.text.toString())
        edit.btSave.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item id is the string resource id itself; save as new writes a second row
        // and leaves the original row still named Editor.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.string.action_save_as_new))
        val dao = database.shortcutDao()
        waitUntil { runBlocking { dao.getAll() }.size == 2 }
        assertEquals("Editor", runBlocking { dao.getById(id) }!!.name)
    }
}

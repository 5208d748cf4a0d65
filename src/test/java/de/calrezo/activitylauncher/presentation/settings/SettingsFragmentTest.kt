/*
 * Tests the settings screen hosted by SettingsActivity. The first test changes switch and list
 * preferences, and checks that the settings repository and night mode follow. It also checks that
 * each about entry, and the pro dialog's button, starts a view of its page's URL. The second test
 * runs backup export and import against fake documents served through the content resolver, and
 * waits for the matching toast after each run.
 */
package de.calrezo.activitylauncher.presentation.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.entrypoint.SettingsActivity
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a freshly created activity and
     * fragment.
     */
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment

    private fun click(key: String) = fragment.findPreference<Preference>(key)!!.performClick()

    /**
     * Each call takes the next started activity off the queue, so every assert sees only the start
     * caused by the click just before it.
     */
    private fun openedUrl(): String? = shadowOf(activity).nextStartedActivity?.dataString

    @Test
    fun settingsAreStoredAndAppliedAndAboutEntriesOpenTheirPages() {
        // Setting isChecked stores the value, and the repository reads it back through its
        // properties below.
        fragment.findPreference<SwitchPreferenceCompat>("hide_private")!!.isChecked = false
        fragment.findPreference<SwitchPreferenceCompat>("allow_tap_launch")!!.isChecked = true

        val settings = testApp.settingsRepository
        assertFalse(settings.hidePrivate)
        assertEquals(true, settings.allowTapLaunch)

        click("github")
        assertEquals(activity.getString(R.string.url_github_project), openedUrl())
        click("discord")
        assertEquals(activity.getString(R.string.url_discord), openedUrl())
        click("pro")
        // The pro entry shows PaidDialogFragment through the child fragment manager, and the tag
        // is how it is found once it has been added.
        waitUntil { fragment.childFragmentManager.findFragmentByTag(PaidDialogFragment.TAG) != null }
        val dialog = (fragment.childFragmentManager.findFragmentByTag(PaidDialogFragment.TAG) as DialogFragment).dialog!!
        dialog.findViewById<Button>(R.id.btn_pro)!!.performClick()
        assertEquals(activity.getString(R.string.url_pro), openedUrl())

        // Last: the new theme recreates the screen.
        fragment.findPreference<ListPreference>("theme")!!.value = "dark"
        assertEquals("dark", settings.theme)
        // The value "dark" maps to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun backupExportAndImportReportTheirOutcome() {
        // The documents the user picks, as a document provider would serve them.
        val resolver = shadowOf(activity.contentResolver)
        // Any write to this URI goes into the in-memory stream, so the exported bytes can be read
        // back.
        val backup = Uri.parse("content://documents/backup.json")
        val written = ByteArrayOutputStream()
        resolver.registerOutputStream(backup, written)

        // Each pick clicks the preference and takes the document request it started. It then
        // answers with RESULT_OK and the chosen URI, as a picker would.
        fun pickDocument(key: String, uri: Uri) {
            click(key)
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }

        pickDocument("backup_export", backup)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.backup_export_success) }

        // The import is fed the bytes the export wrote. The export toast waited for above makes
        // sure they are complete.
        resolver.registerInputStream(backup, ByteArrayInputStream(written.toByteArray()))
        pickDocument("backup_import", backup)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.backup_import_success) }

        val damaged = Uri.parse("content://documents/damaged.json")
        // The JSON breaks off after the opening bracket of the array, so parsing fails and the
        // import must report its error toast.
        resolver.registerInputStream(damaged, ByteArrayInputStream("{\"favorites\": [".toByteArray()))
        pickDocument("backup_import", damaged)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.backup_import_error) }
    }
}

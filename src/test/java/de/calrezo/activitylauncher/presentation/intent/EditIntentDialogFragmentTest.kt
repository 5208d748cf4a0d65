/*
 * Exercises the advanced intent editor opened from the details toolbar. Helpers add category and
 * extra rows and read their field errors. The first test fills in invalid data and expects the
 * dialog to stay open with an error on each bad row. After the rows are fixed, the launched intent
 * must carry the edited action, data, category and extra, and reopening the editor shows them
 * again. The second test checks that edited data survives a reopen and is passed through a launch
 * plugin below API 33.
 */
package de.calrezo.activitylauncher.presentation.intent

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.belowApi33
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl
import de.calrezo.activitylauncher.databinding.FragmentActivityDetailsBinding
import de.calrezo.activitylauncher.domain.intent.ExtraType
import de.calrezo.activitylauncher.presentation.activities.installPlugin
import de.calrezo.activitylauncher.presentation.activities.openDetails
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class EditIntentDialogFragmentTest {
    /**
     * Set by openEditor. Every find and row lookup reads from this dialog, so openEditor must run
     * first in each test.
     */
    private lateinit var dialog: AlertDialog

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The non-null assertion fails the test at once if the view is missing from the dialog.
     */
    private fun <T : View> find(id: Int): T = dialog.findViewById(id)!!

    private fun row(listId: Int, index: Int) = find<LinearLayout>(listId).getChildAt(index)

    private fun error(row: View, id: Int) = row.findViewById<TextInputLayout>(id)!!.error?.toString()

    private fun addExtra(type: ExtraType, key: String, value: String): View {
        find<View>(R.id.btAddExtra).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup menu's item IDs match the ExtraType ordinals, so the ordinal selects the
        // wanted type.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(type.ordinal))
        val extras = find<LinearLayout>(R.id.llExtras)
        // A new extra row is appended at the end of the list, so the last child is the row just
        // added.
        return extras.getChildAt(extras.childCount - 1).apply {
            findViewById<EditText>(R.id.tiExtraKey)!!.setText(key)
            findViewById<EditText>(R.id.tiExtraValue)!!.setText(value)
        }
    }

    private fun openEditor(toolbar: MaterialToolbar) {
        // Performs the toolbar's advanced action as a menu tap would, then idles so the dialog is
        // shown before it is captured.
        toolbar.menu.performIdentifierAction(R.id.action_advanced, 0)
        idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun editedIntentIsCheckedComesBackAndIsLaunched() {
        val (activity, fragment) = openDetails()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)!!
        openEditor(toolbar)
        assertEquals(Intent.ACTION_MAIN, find<AutoCompleteTextView>(R.id.atvAction).text.toString())
        assertTrue(find<AutoCompleteTextView>(R.id.atvAction).adapter.count > 0)
        assertTrue(find<AutoCompleteTextView>(R.id.atvMimeType).adapter.count > 0)

        find<AutoCompleteTextView>(R.id.atvAction).setText(Intent.ACTION_VIEW)
        find<EditText>(R.id.tiData).setText("https://example.com/a")
        // Two identical BROWSABLE rows are added on purpose, so the second one is rejected as a
        // duplicate.
        repeat(2) {
            find<View>(R.id.btAddCategory).performClick()
            row(R.id.llCategories, it).findViewById<AutoCompleteTextView>(R.id.atvCategory)!!.setText(Intent.CATEGORY_BROWSABLE)
        }
        // An INT extra whose value is "x" fails integer parsing. A STRING extra that reuses the
        // key "count" is the duplicate-key case.
        val count = addExtra(ExtraType.INT, "count", "x")
        val duplicate = addExtra(ExtraType.STRING, "count", "y")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // A failed check must keep the dialog open. The first category is valid, while the second
        // gets the duplicate error; the int row shows both the error and the int hint; the second
        // extra row carries the key error.
        assertTrue(dialog.isShowing)
        assertEquals(null, error(row(R.id.llCategories, 0), R.id.tilCategory))
        assertEquals(testApp.getString(R.string.error_duplicate_category), error(row(R.id.llCategories, 1), R.id.tilCategory))
        assertEquals(testApp.getString(R.string.error_invalid_int), error(count, R.id.tilExtraValue))
        assertEquals(testApp.getString(R.string.hint_extra_value_int), count.findViewById<TextInputLayout>(R.id.tilExtraValue)!!.hint)
        assertEquals(testApp.getString(R.string.error_duplicate_extra_key), error(duplicate, R.id.tilExtraKey))

        // Removing the duplicate rows and setting the value to "3" leaves input that passes every
        // check, so the positive button now closes the dialog.
        row(R.id.llCategories, 1).findViewById<View>(R.id.ibRemoveCategory)!!.performClick()
        duplicate.findViewById<View>(R.id.ibRemoveExtra)!!.performClick()
        count.findViewById<EditText>(R.id.tiExtraValue)!!.setText("3")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)

        FragmentActivityDetailsBinding.bind(fragment.requireView()).btLaunch.performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        val launched = shadowOf(testApp).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, launched.action)
        assertEquals("https://example.com/a", launched.dataString)
        // Only the one BROWSABLE category remains after the duplicate row was removed.
        assertEquals(setOf(Intent.CATEGORY_BROWSABLE), launched.categories)
        assertEquals(3, launched.getIntExtra("count", 0))

        // Reopening must rebuild the editor from the saved intent: action VIEW and exactly one
        // extra row.
        openEditor(toolbar)
        assertEquals(Intent.ACTION_VIEW, find<AutoCompleteTextView>(R.id.atvAction).text.toString())
        assertEquals(1, find<LinearLayout>(R.id.llExtras).childCount)
    }

    @Test
    fun intentAndChosenPluginComeBackBelowApi33() = belowApi33 {
        val plugin = installPlugin("com.example.launcher", ActivityLauncherProxyImpl.ACTION_LAUNCH_PLUGIN)
        val (activity, fragment) = openDetails()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)!!
        openEditor(toolbar)
        find<EditText>(R.id.tiData).setText("https://example.com/a")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        openEditor(toolbar)
        assertEquals("https://example.com/a", find<EditText>(R.id.tiData).text.toString())
        // The reopened editor is dismissed without saving, so the data saved earlier stays in
        // place.
        dialog.dismiss()

        FragmentActivityDetailsBinding.bind(fragment.requireView()).btLaunchChooser.performClick()
        val plugins = { ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvLaunchPlugins) }
        waitUntil { (plugins()?.childCount ?: 0) > 0 }
        plugins()!!.getChildAt(0).performClick()
        waitUntil { shadowOf(testApp).peekNextStartedActivity() != null }
        val launched = shadowOf(testApp).nextStartedActivity
        assertEquals(plugin, launched.component)
        // Below API 33 only the untyped getParcelableExtra exists, because the overload that takes
        // a class arrived in API 33. This is why the deprecated form is used here.
        @Suppress("DEPRECATION")
        assertEquals("https://example.com/a", launched.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }
}

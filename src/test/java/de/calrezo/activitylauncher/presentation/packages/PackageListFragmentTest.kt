/*
 * Checks the package list on the main screen. The installed sample app shows with its label, its
 * version and an icon that loads. A search text that matches no app empties the list, and the
 * status line then reports zero of the full count.
 */
package de.calrezo.activitylauncher.presentation.packages

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.installTestApp
import de.calrezo.activitylauncher.itemWithText
import de.calrezo.activitylauncher.startMainActivity
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.visibleTexts
import de.calrezo.activitylauncher.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageListFragmentTest {

    @Test
    fun listsAppsWithNameAndIconAndASearchMatchingNothingShowsAnEmptyList() {
        installTestApp("com.example.notes", "Notes", "MainActivity")
        testApp.settingsRepository.disclaimerAccepted = true
        val activity = startMainActivity()
        val list = { activity.findViewById<RecyclerView>(R.id.rvPackages) }
        // The list is looked up afresh, because rows appear only after the packages load
        // asynchronously.
        waitUntil { list()?.let { "Notes" in visibleTexts(it) } == true }
        val notes = itemWithText(list()!!, "Notes")
        assertTrue("1.0" in visibleTexts(notes))
        // The icon loads after the row is bound, so it is waited for separately.
        waitUntil { notes.findViewById<ImageView>(R.id.ivIcon)!!.drawable != null }
        // The total is taken before filtering and counts every listed package, not only the one
        // installed here.
        val total = list()!!.adapter!!.itemCount

        activity.findViewById<TextInputEditText>(R.id.tiSearch)!!.setText("no such app")
        waitUntil { list()!!.adapter!!.itemCount == 0 }
        // With the count 5 before the search, the status reads "0 of 5".
        assertEquals("0 of $total", activity.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
    }
}

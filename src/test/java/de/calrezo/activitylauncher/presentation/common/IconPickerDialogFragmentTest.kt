/*
 * Drives the icon button on the details screen through its two paths. In the first, a tap in the
 * built-in icon grid replaces the icon and closes the dialog. In the second, the dialog's neutral
 * button asks the system for an image, and the test feeds a file back as the result. A non-image
 * file ends in an error toast. A real PNG goes through a crop dialog and becomes a square icon.
 */
package de.calrezo.activitylauncher.presentation.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentActivityDetailsBinding
import de.calrezo.activitylauncher.presentation.activities.openDetails
import de.calrezo.activitylauncher.testApp
import de.calrezo.activitylauncher.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IconPickerDialogFragmentTest {
    /**
     * Returns null while the button has no drawable. A drawable that is not a BitmapDrawable makes
     * the cast throw.
     */
    private fun icon(binding: FragmentActivityDetailsBinding) = (binding.ibIconPicker.drawable as BitmapDrawable?)?.bitmap

    @Test
    fun tappedIconBecomesTheIcon() {
        val binding = FragmentActivityDetailsBinding.bind(openDetails().second.requireView())
        // The icon loads asynchronously, so the test waits for the first bitmap before taking the
        // baseline.
        waitUntil { icon(binding) != null }
        val before = icon(binding)
        binding.ibIconPicker.performClick()
        // This is re-read on each call because the dialog and its grid appear only after the click
        // and fill in later.
        val icons = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvIcons) }
        waitUntil { (icons()?.childCount ?: 0) > 0 }
        icons()!!.getChildAt(0).performClick()
        // Identity is compared, not equality, so any newly set bitmap ends the wait even if its
        // pixels match the old one.
        waitUntil { icon(binding) !== before }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pickedImageIsCroppedToTheIconAndOtherFilesAreRefused() {
        ShadowBitmapFactory.setAllowInvalidImageData(false) // decode as a device does: no image, no bitmap
        val (activity, fragment) = openDetails()
        val binding = FragmentActivityDetailsBinding.bind(fragment.requireView())
        waitUntil { icon(binding) != null }
        // Each pick reopens the picker. It waits until the dialog is shown, because the neutral
        // button exists only then. It then answers the pending image request with the file's URI.
        fun pick(file: File) {
            binding.ibIconPicker.performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
            waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            // The request must be a GET_CONTENT for any image type; the two asserts pin both
            // fields.
            assertEquals(Intent.ACTION_GET_CONTENT, request.action)
            assertEquals("image/*", request.type)
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // Idling delivers the result handling before the caller checks the toast or the crop
            // dialog.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Plain text that cannot decode, with invalid image data disallowed above, must be refused
        // with the format error toast.
        val text = File(testApp.cacheDir, "note.txt").apply { writeText("not an image") }
        pick(text)
        assertEquals(testApp.getString(R.string.error_invalid_icon_format), ShadowToast.getTextOfLatestToast())

        val image = File(testApp.cacheDir, "photo.png")
        // A 400 by 200 image is deliberately not square, so the crop step has something to do.
        image.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(image)
        val crop = ShadowDialog.getLatestDialog() as AlertDialog
        crop.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The result is square, with each side four times the icon_size dimension. If icon_size
        // were 48 px, the icon would be 192 by 192.
        val size = testApp.resources.getDimensionPixelSize(R.dimen.icon_size) * 4
        waitUntil { icon(binding)?.width == size }
        assertEquals(size, icon(binding)!!.height)
    }
}

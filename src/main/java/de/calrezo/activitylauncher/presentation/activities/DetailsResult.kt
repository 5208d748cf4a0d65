/*
 * Wraps a ShortcutRequest so it can be handed back as a parcelable result. Its parcel form is
 * exactly the request's own: writeToParcel passes the parcel to the request, and the creator reads
 * it back through ShortcutRequest.CREATOR, with no extra field between them.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.os.Parcel
import android.os.Parcelable
import de.calrezo.activitylauncher.domain.model.ShortcutRequest

/** What the details screen hands back after saving: the saved shortcut, with its shortcutId. */
data class DetailsResult(
    val shortcut: ShortcutRequest,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        shortcut.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsResult> {
            // Must match writeToParcel: any field added there has to be read here in the same
            // order.
            override fun createFromParcel(parcel: Parcel) =
                DetailsResult(ShortcutRequest.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<DetailsResult?> = arrayOfNulls(size)
        }
    }
}

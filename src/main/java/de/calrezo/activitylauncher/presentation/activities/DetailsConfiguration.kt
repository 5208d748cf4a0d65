/*
 * A Parcelable with no fields, which lets navigation pass it as an argument. Writing puts nothing
 * into the parcel and reading builds a fresh instance without reading anything, so the two stay in
 * step.
 */
package de.calrezo.activitylauncher.presentation.activities

import android.os.Parcel
import android.os.Parcelable

/** The details screen's "configuration" argument; it holds no value. */
class DetailsConfiguration : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsConfiguration> {
            // Reads no bytes, matching writeToParcel; reading any would shift whatever follows in
            // the parcel.
            override fun createFromParcel(parcel: Parcel) = DetailsConfiguration()

            override fun newArray(size: Int): Array<DetailsConfiguration?> = arrayOfNulls(size)
        }
    }
}

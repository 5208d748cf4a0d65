package de.calrezo.activitylauncher.presentation.activities

import android.os.Parcel
import android.os.Parcelable

/**
 * How the details screen is opened: with [returnResult] it hands the saved shortcut back
 * (DetailsResult under "saved_shortcut") instead of staying open.
 */
data class DetailsConfiguration(
    val returnResult: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (returnResult) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsConfiguration> {
            override fun createFromParcel(parcel: Parcel) = DetailsConfiguration(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<DetailsConfiguration?> = arrayOfNulls(size)
        }
    }
}

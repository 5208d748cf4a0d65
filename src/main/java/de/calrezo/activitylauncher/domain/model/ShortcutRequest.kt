/*
 * Carries everything needed to launch or pin one activity between screens, use cases and plugins,
 * and is Parcelable so it can travel in navigation arguments and intents. The parcel is a fixed
 * sequence of fields that writeToParcel and CREATOR must both follow. icon, both plugins and
 * shortcutId may be null.
 */
package de.calrezo.activitylauncher.domain.model

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import de.calrezo.activitylauncher.domain.intent.IntentDef

/**
 * An activity as the app launches it or makes a shortcut of it: its component, the name and
 * icon to show, the intent to start it with, the plugins to use and, once saved, the id of the
 * saved shortcut.
 */
data class ShortcutRequest(
    val packageName: String,
    val className: String,
    val name: String,
    val intentDef: IntentDef = IntentDef(),
    val icon: Bitmap? = null,
    val launchPlugin: ComponentName? = null,
    val shortcutPlugin: ComponentName? = null,
    val shortcutId: String? = null,
) : Parcelable {

    val componentName: ComponentName
        get() = ComponentName(packageName, className)

    /**
     * The launch intent is built by intentDef for this request's component; the direct launch path
     * passes intentDef and the component separately instead.
     */
    fun toIntent(): Intent = intentDef.toIntent(componentName)

    /**
     * The order here must match createFromParcel field for field; adding a field on one side only
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(className)
        parcel.writeString(name)
        // intentDef writes itself inline without a class name, so the reader calls
        // IntentDef.CREATOR directly rather than readParcelable.
        intentDef.writeToParcel(parcel, flags)
        // writeParcelable also records null, so a request without an icon reads back with a null
        // icon.
        parcel.writeParcelable(icon, flags)
        // The static ComponentName helper accepts null, and readFromParcel turns it back into
        // null.
        ComponentName.writeToParcel(launchPlugin, parcel)
        ComponentName.writeToParcel(shortcutPlugin, parcel)
        parcel.writeString(shortcutId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortcutRequest> {
            // The !! reads rely on the three non-null names having been written first; a parcel in
            // any other layout throws or misreads. The suppression covers the readParcelable
            // overload without a class argument.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel) = ShortcutRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                IntentDef.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Bitmap::class.java.classLoader),
                ComponentName.readFromParcel(parcel),
                ComponentName.readFromParcel(parcel),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<ShortcutRequest?> = arrayOfNulls(size)
        }
    }
}

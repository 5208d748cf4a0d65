/*
 * Describes how an activity is started apart from its component, and converts that description to
 * and from an Intent and a Parcel. toIntent parses each typed extra from its stored text.
 * fromIntent turns extras back into text and sorts keys and categories, so the same intent always
 * gives an equal IntentDef. writeToParcel and CREATOR must read and write the fields in the same
 * order. ExtraType holds the parsing rules and the hint and error strings the editor shows.
 */
package de.calrezo.activitylauncher.domain.intent

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import de.calrezo.activitylauncher.R

/**
 * What an activity is started with besides its component: action, categories, data URI, MIME
 * type and typed extras.
 */
data class IntentDef(
    val action: String? = Intent.ACTION_MAIN,
    val categories: List<String> = emptyList(),
    val data: String? = null,
    val mimeType: String? = null,
    val extras: List<IntentExtra> = emptyList(),
) : Parcelable {

    /** The intent for [component]; an extra whose value does not parse as its type throws. */
    fun toIntent(component: ComponentName): Intent {
        // A null action is allowed and gives an intent without an action.
        val intent = Intent(action).setComponent(component)
        categories.forEach { intent.addCategory(it) }
        val uri = data?.let { Uri.parse(it) }
        when {
            uri != null && mimeType != null -> intent.setDataAndType(uri, mimeType)
            uri != null -> intent.data = uri
            mimeType != null -> intent.type = mimeType
        }
        // Numeric text is trimmed before parsing, so an INT extra " 42 " is put as the Int 42,
        // while "4x" throws.
        extras.forEach { extra ->
            when (val value = extra.type.parse(extra.value)
                ?: throw IllegalArgumentException("${extra.key}: not a ${extra.type}")) {
                is String -> intent.putExtra(extra.key, value)
                is Int -> intent.putExtra(extra.key, value)
                is Long -> intent.putExtra(extra.key, value)
                is Float -> intent.putExtra(extra.key, value)
                is Double -> intent.putExtra(extra.key, value)
                is Boolean -> intent.putExtra(extra.key, value)
            }
        }
        return intent
    }

    /**
     * The field order here must match createFromParcel exactly, or every later field is read
     * wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeStringList(categories)
        parcel.writeString(data)
        parcel.writeString(mimeType)
        parcel.writeInt(extras.size)
        extras.forEach {
            parcel.writeString(it.key)
            // The type is stored by its enum name, so renaming an ExtraType constant makes older
            // parcels fail in valueOf.
            parcel.writeString(it.type.name)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /** Reads back what [toIntent] wrote; extras of other types than [ExtraType] are left out. */
        fun fromIntent(intent: Intent): IntentDef {
            val bundle = intent.extras
            // Sorting the keys gives a stable order, so two intents with the same extras produce
            // equal IntentDef values.
            val extras = bundle?.keySet().orEmpty().sorted().mapNotNull { key ->
                @Suppress("DEPRECATION")
                val value = bundle?.get(key)
                val type = when (value) {
                    is String -> ExtraType.STRING
                    is Int -> ExtraType.INT
                    is Long -> ExtraType.LONG
                    is Float -> ExtraType.FLOAT
                    is Double -> ExtraType.DOUBLE
                    is Boolean -> ExtraType.BOOLEAN
                    else -> null
                }
                // The value is stored as text, such as "true" or "1.5", which the matching type
                // parses back in toIntent.
                type?.let { IntentExtra(key, it, value.toString()) }
            }
            // Categories are sorted for the same stable equality; a missing action stays null here
            // instead of becoming ACTION_MAIN.
            return IntentDef(intent.action, intent.categories.orEmpty().sorted(), intent.dataString,
                intent.type, extras)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentDef> {
            override fun createFromParcel(parcel: Parcel): IntentDef {
                val action = parcel.readString()
                val categories = ArrayList<String>().also { parcel.readStringList(it) }
                val data = parcel.readString()
                val mimeType = parcel.readString()
                // The extras were written as a count followed by key, type name and value for
                // each, and are read back in that order.
                val extras = List(parcel.readInt()) {
                    IntentExtra(parcel.readString()!!, ExtraType.valueOf(parcel.readString()!!),
                        parcel.readString()!!)
                }
                return IntentDef(action, categories, data, mimeType, extras)
            }

            override fun newArray(size: Int): Array<IntentDef?> = arrayOfNulls(size)
        }
    }
}

/** One extra; [value] is kept as typed and parsed by [type] when the intent is built. */
data class IntentExtra(val key: String, val type: ExtraType, val value: String)

/** [errorRes] is the message for a value that does not parse; a string always parses (0). */
enum class ExtraType(@StringRes val hintRes: Int, @StringRes val errorRes: Int) {
    /**
     * STRING takes any text, so it has no error message.
     */
    STRING(R.string.hint_extra_value_string, 0),
    INT(R.string.hint_extra_value_int, R.string.error_invalid_int),
    LONG(R.string.hint_extra_value_long, R.string.error_invalid_long),
    FLOAT(R.string.hint_extra_value_float, R.string.error_invalid_float),
    DOUBLE(R.string.hint_extra_value_double, R.string.error_invalid_double),
    BOOLEAN(R.string.hint_extra_value_boolean, R.string.error_invalid_boolean);

    /** The value as this type, or null when it does not parse. */
    fun parse(value: String): Any? = when (this) {
        STRING -> value
        INT -> value.trim().toIntOrNull()
        LONG -> value.trim().toLongOrNull()
        FLOAT -> value.trim().toFloatOrNull()
        DOUBLE -> value.trim().toDoubleOrNull()
        BOOLEAN -> value.trim().toBooleanStrictOrNull()
    }
}

/*
 * Stores saved shortcuts in Room and converts each row back into a ShortcutRequest. The intent is
 * kept as an intent URI, the icon as a PNG inside a marshalled Bundle, and the plugins as
 * flattened component names. toShortcutRequest reverses each of these and is shared with the
 * backup import, so both read rows the same way. saveShortcut picks the row id: a new one, the
 * request's own one, or that of an identical existing row.
 */
package de.calrezo.activitylauncher.data.shortcuts

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import de.calrezo.activitylauncher.data.database.AppDatabase
import de.calrezo.activitylauncher.data.database.ShortcutEntity
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.shortcuts.ShortcutsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortcutsRepositoryImpl @Inject constructor(
    database: AppDatabase,
) : ShortcutsRepository {
    private val shortcutDao = database.shortcutDao()

    override val shortcuts: Flow<List<ShortcutRequest>> =
        shortcutDao.getAllFlow().map { list -> list.map { it.toShortcutRequest() } }

    override suspend fun getShortcut(id: String): ShortcutRequest? =
        shortcutDao.getById(id)?.toShortcutRequest()

    override suspend fun saveShortcut(request: ShortcutRequest, asNew: Boolean): ShortcutRequest {
        // The intent URI is also used for the duplicate lookup below, so only an exact match of
        // the intent counts as an existing shortcut.
        val intentUri = request.toIntent().toUri(Intent.URI_INTENT_SCHEME)
        // asNew always gives a new row; otherwise the request's id is reused, or else an identical
        // saved shortcut's id, so saving the same thing twice gives one row.
        val id = when {
            asNew -> UUID.randomUUID().toString()
            request.shortcutId != null -> request.shortcutId
            else -> shortcutDao.findExisting(request.packageName, request.className, request.name,
                intentUri)?.id ?: UUID.randomUUID().toString()
        }
        shortcutDao.insert(ShortcutEntity(id, request.packageName, request.className, request.name,
            intentUri, iconBundle(request.icon), request.launchPlugin?.flattenToString(),
            request.shortcutPlugin?.flattenToString(), System.currentTimeMillis()))
        // The returned copy carries the id, so saving it again targets the same row.
        return request.copy(shortcutId = id)
    }

    override suspend fun deleteShortcut(id: String) {
        shortcutDao.deleteById(id)
    }

    /** The icon as PNG in a Bundle, marshalled; an empty Bundle when there is none. */
    private fun iconBundle(icon: Bitmap?): ByteArray {
        val bundle = Bundle()
        if (icon != null) {
            val png = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            icon.compress(Bitmap.CompressFormat.PNG, 100, png)
            bundle.putByteArray(KEY_ICON, png.toByteArray())
        }
        val parcel = Parcel.obtain()
        // The parcel is recycled in finally even when writing fails.
        try {
            parcel.writeBundle(bundle)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private const val KEY_ICON = "icon"

        /** The saved shortcut a row holds; a row that the app cannot read throws. */
        internal fun ShortcutEntity.toShortcutRequest() = ShortcutRequest(
            packageName = packageName,
            className = className,
            name = name,
            intentDef = IntentDef.fromIntent(Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)),
            icon = icon(iconBundle),
            launchPlugin = launcherPlugin?.let(ComponentName::unflattenFromString),
            shortcutPlugin = shortcutPlugin?.let(ComponentName::unflattenFromString),
            shortcutId = id,
        )

        /**
         * Reverses iconBundle and returns null when the Bundle holds no icon or the bytes do not
         * decode.
         */
        private fun icon(iconBundle: ByteArray): Bitmap? {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(iconBundle, 0, iconBundle.size)
                // unmarshall leaves the position at the end, so it must be reset before reading
                // the Bundle.
                parcel.setDataPosition(0)
                val png = parcel.readBundle(javaClass.classLoader)?.getByteArray(KEY_ICON) ?: return null
                return BitmapFactory.decodeByteArray(png, 0, png.size)
            } finally {
                parcel.recycle()
            }
        }
    }
}

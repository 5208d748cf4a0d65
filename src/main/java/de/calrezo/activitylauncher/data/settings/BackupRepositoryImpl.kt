/*
 * Writes the favorites, saved shortcuts and settings to a user-chosen document as one JSON object,
 * and reads them back. Both directions run on the IO dispatcher inside runCatching, so a missing
 * stream, bad JSON or an absent key ends up as a failed Result instead of an exception. An import
 * parses and checks everything first. It then writes favorites and shortcuts in one Room
 * transaction, and only then writes the settings. A file that fails anywhere during parsing
 * therefore leaves the database and preferences untouched.
 */
package de.calrezo.activitylauncher.data.settings

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.room.withTransaction
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.data.database.AppDatabase
import de.calrezo.activitylauncher.data.database.FavoriteEntity
import de.calrezo.activitylauncher.data.database.ShortcutEntity
import de.calrezo.activitylauncher.data.shortcuts.ShortcutsRepositoryImpl.Companion.toShortcutRequest
import de.calrezo.activitylauncher.domain.settings.BackupRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A backup is one JSON object: "favorites", "shortcuts" (icon as Base64) and "settings". An
 * import reads the whole file, each shortcut as the app reads it, before it writes anything.
 */
@Singleton
class BackupRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val database: AppDatabase,
    private val settingsRepository: SettingsRepository,
) : BackupRepository {

    override suspend fun exportBackup(uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        // Every failure below, from IO, JSON or Base64, becomes Result.failure.
        runCatching {
            val favorites = JSONArray()
            database.favoriteDao().getAll().forEach {
                favorites.put(JSONObject().put("packageName", it.packageName)
                    .put("className", it.className).put("timestamp", it.timestamp))
            }
            val shortcuts = JSONArray()
            database.shortcutDao().getAll().forEach {
                shortcuts.put(JSONObject().put("id", it.id).put("packageName", it.packageName)
                    .put("className", it.className).put("name", it.name)
                    .put("intentUri", it.intentUri)
                    .put("iconBundle", Base64.encodeToString(it.iconBundle, Base64.NO_WRAP))
                    .put("launcherPlugin", it.launcherPlugin ?: JSONObject.NULL)
                    .put("shortcutPlugin", it.shortcutPlugin ?: JSONObject.NULL)
                    .put("timestamp", it.timestamp))
            }
            val settings = JSONObject().put("theme", settingsRepository.theme)
                .put("language", settingsRepository.language)
                .put("hidePrivate", settingsRepository.hidePrivate)
                .put("allowTapLaunch", settingsRepository.allowTapLaunch)
            // The format version is written but never read by importBackup.
            val backup = JSONObject().put("version", VERSION).put("favorites", favorites)
                .put("shortcuts", shortcuts).put("settings", settings)
            // Mode "wt" truncates the target, so a shorter backup leaves no trailing bytes of an
            // older file.
            val output = context.contentResolver.openOutputStream(uri, "wt")
                ?: throw FileNotFoundException(uri.toString())
            // use closes the stream even when the write throws; the text is written as UTF-8.
            output.use { it.write(backup.toString().toByteArray()) }
        }
    }

    override suspend fun importBackup(uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val input = context.contentResolver.openInputStream(uri)
                ?: throw FileNotFoundException(uri.toString())
            val backup = JSONObject(input.use { it.readBytes().decodeToString() })
            // getJSONArray and the getters below throw on a missing key or wrong type, which fails
            // the whole import before anything is written.
            val favorites = backup.getJSONArray("favorites").objects().map {
                FavoriteEntity(it.getString("packageName"), it.getString("className"),
                    it.getLong("timestamp"))
            }
            val shortcuts = backup.getJSONArray("shortcuts").objects().map {
                ShortcutEntity(it.getString("id"), it.getString("packageName"),
                    it.getString("className"), it.getString("name"), it.getString("intentUri"),
                    Base64.decode(it.getString("iconBundle"), Base64.NO_WRAP),
                    it.optStringOrNull("launcherPlugin"), it.optStringOrNull("shortcutPlugin"),
                    it.getLong("timestamp"))
            }
            // Converting each row as the app would read it throws for an unreadable intent URI.
            // This rejects the file before anything is written.
            shortcuts.forEach { it.toShortcutRequest() }
            // All four settings are read up front so that a missing one fails the import before
            // the database changes.
            val settings = backup.getJSONObject("settings")
            val theme = settings.getString("theme")
            val language = settings.getString("language")
            val hidePrivate = settings.getBoolean("hidePrivate")
            val allowTapLaunch = settings.getBoolean("allowTapLaunch")

            // The transaction writes favorites and shortcuts together or not at all.
            database.withTransaction {
                database.favoriteDao().insertAll(favorites)
                shortcuts.forEach { database.shortcutDao().insert(it) }
            }
            // Settings are written after the transaction and are not part of it.
            settingsRepository.theme = theme
            settingsRepository.language = language
            settingsRepository.hidePrivate = hidePrivate
            settingsRepository.allowTapLaunch = allowTapLaunch
        }
    }

    /**
     * getJSONObject throws when an element is not an object, which fails the import.
     */
    private fun JSONArray.objects(): List<JSONObject> = List(length()) { getJSONObject(it) }

    /**
     * isNull is true both for a JSON null and for a missing key, so either gives null, matching
     * how export writes absent plugins.
     */
    private fun JSONObject.optStringOrNull(key: String): String? =
        if (isNull(key)) null else getString(key)

    private companion object {
        const val VERSION = 1
    }
}

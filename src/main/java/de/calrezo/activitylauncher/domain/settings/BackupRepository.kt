/*
 * Declares export and import of user data to and from a document given by its Uri, with failures
 * returned as a Result and not thrown.
 */
package de.calrezo.activitylauncher.domain.settings

import android.net.Uri

interface BackupRepository {
    /** Writes favorites, saved shortcuts and settings to the document [uri]. */
    suspend fun exportBackup(uri: Uri): Result<Unit>

    /** Restores a backup from [uri]; a damaged file changes nothing and gives a failure. */
    suspend fun importBackup(uri: Uri): Result<Unit>
}

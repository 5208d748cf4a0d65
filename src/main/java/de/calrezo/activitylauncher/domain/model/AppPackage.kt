package de.calrezo.activitylauncher.domain.model

/**
 * An installed app. [activityCount] counts the activities the lists show; it is 0 until
 * [isFullyLoaded], that is until the app's activities have been read.
 */
data class AppPackage(
    val packageName: String,
    val name: String,
    val version: String,
    val iconResourceName: String?,
    val lastUpdated: Long,
    val activityCount: Int = 0,
    val isFullyLoaded: Boolean = false,
)

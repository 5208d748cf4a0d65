package de.calrezo.activitylauncher.domain.model

/** An installed app. */
data class AppPackage(
    val packageName: String,
    val name: String,
    val version: String,
    val iconResourceName: String?,
    val lastUpdated: Long,
)

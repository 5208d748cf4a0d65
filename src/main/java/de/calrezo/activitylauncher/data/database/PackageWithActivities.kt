package de.calrezo.activitylauncher.data.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A package row with the activity rows that share its packageName.
 */
data class PackageWithActivities(
  @Embedded val pkg: AppPackageEntity,
  @Relation(parentColumn = "packageName", entityColumn = "packageName")
  val activities: List<ActivityEntity>,
)

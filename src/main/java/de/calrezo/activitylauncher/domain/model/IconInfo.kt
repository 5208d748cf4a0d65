package de.calrezo.activitylauncher.domain.model

import android.graphics.drawable.Drawable

/** An icon the icon picker offers: its resource name ("package:type/name") and the loaded icon. */
data class IconInfo(val resourceName: String, val icon: Drawable)

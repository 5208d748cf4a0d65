package de.calrezo.activitylauncher.domain.model

import android.content.ComponentName
import android.graphics.drawable.Drawable

/** An installed plugin activity that launches activities or creates shortcuts for the app. */
data class PluginInfo(val componentName: ComponentName, val label: String, val icon: Drawable)

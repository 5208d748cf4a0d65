package de.calrezo.activitylauncher.app

import android.app.Application

/**
 * The flavor's application base (Hilt_ActivityLauncherApp extends it). This flavor (oss, noads)
 * sets up no ad or analytics SDK, so it adds nothing to Application.
 */
open class ActivityLauncherBaseApp : Application()

package de.calrezo.activitylauncher.domain.model

import androidx.annotation.StringRes

/** A failure the screens show to the user as the string [messageRes]. */
class AppError(@StringRes val messageRes: Int, cause: Throwable? = null) : Exception(cause)

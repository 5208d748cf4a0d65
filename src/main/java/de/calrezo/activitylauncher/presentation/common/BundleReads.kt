package de.calrezo.activitylauncher.presentation.common

import android.os.Build
import android.os.Bundle

/**
 * ExtrasReader's class-typed [typedRead] on API 33 and above, where it exists; below, Bundle's
 * untyped read of [key], the key that typed read uses.
 */
@Suppress("DEPRECATION")
fun Bundle.readCompat(key: String, typedRead: (Bundle) -> Any?): Any? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) typedRead(this) else get(key)

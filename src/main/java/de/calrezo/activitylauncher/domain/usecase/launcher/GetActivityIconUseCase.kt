/*
 * Loads an activity's icon through IconLoader and turns drawables into bitmaps of a given or
 * natural size, because requests keep their icon as a Bitmap.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import de.calrezo.activitylauncher.domain.launcher.IconLoader
import javax.inject.Inject

class GetActivityIconUseCase @Inject constructor(
    private val iconLoader: IconLoader,
) {
    suspend operator fun invoke(component: ComponentName): Drawable =
        iconLoader.loadActivityIcon(component)

    /** The icon as a bitmap of [size] pixels, or of its own size when [size] is 0. */
    suspend fun asBitmap(component: ComponentName, size: Int = 0): Bitmap = invoke(component).toIconBitmap(size)
}

/**
 * Edge length used when a drawable reports no intrinsic size, as a color drawable does with -1.
 */
private const val DEFAULT_SIZE = 192

/** The drawable as a bitmap of [size] pixels, or of its own size (192 when it has none) when [size] is 0. */
fun Drawable.toIconBitmap(size: Int = 0): Bitmap {
    // A positive size wins for both sides and gives a square. Otherwise each side keeps its own
    // value: a 96x48 drawable with size 0 gives 96x48, and one reporting -1 gives 192x192.
    val width = if (size > 0) size else intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
    val height = if (size > 0) size else intrinsicHeight.takeIf { it > 0 } ?: DEFAULT_SIZE
    return toBitmap(width, height)
}

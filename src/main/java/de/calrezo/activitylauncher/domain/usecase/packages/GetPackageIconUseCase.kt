/*
 * Loads an app's icon by package name; since IconLoader falls back to the default activity icon,
 * callers always get a drawable.
 */
package de.calrezo.activitylauncher.domain.usecase.packages

import android.graphics.drawable.Drawable
import de.calrezo.activitylauncher.domain.launcher.IconLoader
import javax.inject.Inject

class GetPackageIconUseCase @Inject constructor(
    private val iconLoader: IconLoader,
) {
    suspend operator fun invoke(packageName: String): Drawable = iconLoader.loadPackageIcon(packageName)
}

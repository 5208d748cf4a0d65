/*
 * Builds requests for components from what the package repository knows, with the icon already a
 * bitmap. An activity the repository does not have is named by the last part of its class name, so
 * com.example.MainActivity becomes MainActivity. The list variant sizes the icons to the system's
 * app icon dimension.
 */
package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.ComponentName
import android.content.Context
import de.calrezo.activitylauncher.domain.intent.IntentDef
import de.calrezo.activitylauncher.domain.model.ShortcutRequest
import de.calrezo.activitylauncher.domain.packages.PackageRepository

/**
 * The request for [component] with its stored name (the class name when it is not stored) and
 * its icon as a bitmap of [iconSize] pixels (0: the icon's own size).
 */
suspend fun PackageRepository.createShortcutRequest(
    component: ComponentName,
    getActivityIconUseCase: GetActivityIconUseCase,
    intentDef: IntentDef = IntentDef(),
    iconSize: Int = 0,
): ShortcutRequest = ShortcutRequest(
    packageName = component.packageName,
    className = component.className,
    name = getActivity(component)?.name ?: component.className.substringAfterLast('.'),
    intentDef = intentDef,
    icon = getActivityIconUseCase.asBitmap(component, iconSize),
)

/** The requests for [components] with their icons at the launcher's icon size, as the lists show them. */
suspend fun PackageRepository.createShortcutRequests(
    context: Context,
    components: List<ComponentName>,
    getActivityIconUseCase: GetActivityIconUseCase,
): List<ShortcutRequest> {
    // app_icon_size resolves to pixels for this device's density and is read once for the whole
    // list.
    val iconSize = context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
    // Each component is looked up and its icon loaded in turn, one after another, keeping the
    // order of components.
    return components.map { createShortcutRequest(it, getActivityIconUseCase, iconSize = iconSize) }
}

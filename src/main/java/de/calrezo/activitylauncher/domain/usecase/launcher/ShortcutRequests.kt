package de.calrezo.activitylauncher.domain.usecase.launcher

import android.content.ComponentName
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

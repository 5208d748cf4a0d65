/*
 * Empty final class that pairs with the ActivityLauncherApp component tree.
 */
package de.calrezo.activitylauncher.app;

public final class ActivityLauncherApp_ComponentTreeDeps {
}

/*
 * Holds the FavoritesViewModel class name as a string key, next to a static field of type
 * FavoritesViewModel that keeps that type referenced.
 */
package de.calrezo.activitylauncher.presentation.favorites;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static FavoritesViewModel keepFieldType;
    public static String lazyClassKeyName = "de.calrezo.activitylauncher.presentation.favorites.FavoritesViewModel";
}

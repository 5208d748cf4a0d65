/*
 * Declares the one method through which a component injects a FavoritesFragment's members.
 */
package de.calrezo.activitylauncher.presentation.favorites;

public interface FavoritesFragment_GeneratedInjector {
    void injectFavoritesFragment(FavoritesFragment fragment);
}

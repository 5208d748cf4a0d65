/*
 * Binds the fragment_favorites layout, a LinearLayout root with one RecyclerView, to typed fields.
 * Both inflate overloads call bind, which resolves the RecyclerView or throws naming its ID.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the fragment_favorites ViewBinding
 */
public final class FragmentFavoritesBinding {

    private final LinearLayout rootView;

    /**
     * Non-null on any instance because bind checks the lookup before constructing.
     */
    public final RecyclerView rvFavorites;

    private FragmentFavoritesBinding(
            LinearLayout rootView,
            RecyclerView rvFavorites
    ) {
        this.rootView = rootView;
        this.rvFavorites = rvFavorites;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root, and parent only supplies
     * layout params. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        // The cast of rootView to LinearLayout happens only after this lookup succeeds. A wrong
        // root class therefore shows up as ClassCastException, not as a missing ID.
        int id = R.id.rvFavorites;
        RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvFavorites == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentFavoritesBinding((LinearLayout) rootView, rvFavorites);
    }
}

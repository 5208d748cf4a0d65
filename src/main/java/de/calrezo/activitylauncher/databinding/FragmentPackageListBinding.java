/*
 * Binds the fragment_package_list layout, whose root is itself a RecyclerView, so rvPackages and
 * getRoot() refer to the same object. bind performs no ID lookup: it checks for null and casts the
 * root, which throws ClassCastException if the root is another class.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.calrezo.activitylauncher.R;

/**
 * Class for the fragment_package_list ViewBinding
 */
public final class FragmentPackageListBinding {

    private final RecyclerView rootView;

    public final RecyclerView rvPackages;

    private FragmentPackageListBinding(
            RecyclerView rootView,
            RecyclerView rvPackages
    ) {
        this.rootView = rootView;
        this.rvPackages = rvPackages;
    }

    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false gives the root layout params from parent while still
     * returning the root. With attachToParent true, a null parent makes addView throw.
     */
    @NonNull
    public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackageListBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message rootView when bind is called directly with
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The package list is the root view itself
        RecyclerView rvPackages = (RecyclerView) rootView;

        return new FragmentPackageListBinding((RecyclerView) rootView, rvPackages);
    }
}

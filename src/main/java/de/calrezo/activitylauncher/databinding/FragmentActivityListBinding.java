/*
 * Binds the fragment_activity_list layout, a ConstraintLayout root with one RecyclerView, to typed
 * fields. The inflate overloads create the tree and pass it to bind, which looks up the single
 * required child and either builds the binding or throws naming that ID.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the fragment_activity_list ViewBinding
 */
public final class FragmentActivityListBinding {

    private final ConstraintLayout rootView;

    /**
     * Never null on a constructed binding, since bind throws before construction when the lookup
     * fails.
     */
    public final RecyclerView rvActivities;

    private FragmentActivityListBinding(
            ConstraintLayout rootView,
            RecyclerView rvActivities
    ) {
        this.rootView = rootView;
        this.rvActivities = rvActivities;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater is always told not to attach, so
     * it returns the layout root rather than parent.
     */
    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivityListBinding bind(@NonNull View rootView) {
        // With only one child to check, a plain if takes the place of a labeled block. The later
        // cast to ConstraintLayout throws ClassCastException for any other root class.
        int id = R.id.rvActivities;
        RecyclerView rvActivities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvActivities == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentActivityListBinding((ConstraintLayout) rootView, rvActivities);
    }
}

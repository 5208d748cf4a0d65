/*
 * Binds the fragment_loading layout, a ConstraintLayout root holding a ProgressBar and a TextView,
 * to typed fields. The inflate overloads inflate the layout and call bind. bind looks up both
 * children in order and throws naming the first one not found, so a built instance never holds
 * null views.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the fragment_loading ViewBinding
 */
public final class FragmentLoadingBinding {

    /**
     * bind casts the supplied root to ConstraintLayout, so a different root class fails with
     * ClassCastException once both children are found.
     */
    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final TextView textView;

    private FragmentLoadingBinding(
            ConstraintLayout rootView,
            ProgressBar progressBar,
            TextView textView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater so that the method returns the
     * layout root. With attachToParent true, parent must not be null.
     */
    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new FragmentLoadingBinding((ConstraintLayout) rootView, progressBar, textView);
        }
        // When progressBar is found but textView is not, id here is R.id.textView and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

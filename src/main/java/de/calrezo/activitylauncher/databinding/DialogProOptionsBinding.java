/*
 * Binds the dialog_pro_options layout, whose ConstraintLayout root holds two buttons and a title,
 * to typed fields. The inflate overloads delegate to bind, which resolves the buttons and the
 * title by ID and throws naming the first one that is missing. dialogLayout and getRoot() return
 * the same object.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the dialog_pro_options ViewBinding
 */
public final class DialogProOptionsBinding {

    /**
     * bind casts the root to ConstraintLayout for this field and again for dialogLayout. The
     * dialogLayout cast runs before the title lookup, so a root of another class throws
     * ClassCastException there.
     */
    private final ConstraintLayout rootView;

    public final Button btnGithub;

    public final Button btnPro;

    /**
     * Same reference as rootView. No ID lookup can fail for it, so it adds no step to the
     * missing-ID checks.
     */
    public final ConstraintLayout dialogLayout;

    public final TextView titleDialogSupport;

    private DialogProOptionsBinding(
            ConstraintLayout rootView,
            Button btnGithub,
            Button btnPro,
            ConstraintLayout dialogLayout,
            TextView titleDialogSupport
    ) {
        this.rootView = rootView;
        this.btnGithub = btnGithub;
        this.btnPro = btnPro;
        this.dialogLayout = dialogLayout;
        this.titleDialogSupport = titleDialogSupport;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The inflater itself is always told not to
     * attach so that it returns the layout root instead of parent.
     */
    @NonNull
    public static DialogProOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pro_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProOptionsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_github;
            Button btnGithub = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnGithub == null) {
                break missingId;
            }

            id = R.id.btn_pro;
            Button btnPro = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }

            // The dialog layout is the root view itself
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

            id = R.id.title_dialog_support;
            TextView titleDialogSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleDialogSupport == null) {
                break missingId;
            }

            return new DialogProOptionsBinding((ConstraintLayout) rootView, btnGithub, btnPro, dialogLayout,
                    titleDialogSupport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

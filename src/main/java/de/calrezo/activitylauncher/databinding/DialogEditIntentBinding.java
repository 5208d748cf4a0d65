/*
 * Holds typed references to the views of the dialog_edit_intent layout so that callers skip
 * repeated ID lookups. Both inflate overloads build the tree from R.layout.dialog_edit_intent and
 * end in bind. bind resolves ten child views under a NestedScrollView root and passes them to the
 * private constructor. Because instances come only from bind, every public field refers to a view
 * that was found in the tree, and a missing view aborts with an exception instead of producing a
 * partial binding.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the dialog_edit_intent ViewBinding
 */
public final class DialogEditIntentBinding {

    /**
     * Private and exposed through getRoot with the NestedScrollView type. bind casts the supplied
     * root to that class, so any other root class fails with ClassCastException.
     */
    private final NestedScrollView rootView;

    /**
     * Every public view field is final and set once by the constructor. bind only constructs after
     * all lookups return non-null, so none of them is null on an instance.
     */
    public final AutoCompleteTextView atvAction;

    public final AutoCompleteTextView atvMimeType;

    public final MaterialButton btAddCategory;

    public final MaterialButton btAddExtra;

    public final LinearLayout llCategories;

    public final LinearLayout llExtras;

    public final TextInputEditText tiData;

    public final TextInputLayout tilAction;

    public final TextInputLayout tilData;

    public final TextInputLayout tilMimeType;

    private DialogEditIntentBinding(
            NestedScrollView rootView,
            AutoCompleteTextView atvAction,
            AutoCompleteTextView atvMimeType,
            MaterialButton btAddCategory,
            MaterialButton btAddExtra,
            LinearLayout llCategories,
            LinearLayout llExtras,
            TextInputEditText tiData,
            TextInputLayout tilAction,
            TextInputLayout tilData,
            TextInputLayout tilMimeType
    ) {
        this.rootView = rootView;
        this.atvAction = atvAction;
        this.atvMimeType = atvMimeType;
        this.btAddCategory = btAddCategory;
        this.btAddExtra = btAddExtra;
        this.llCategories = llCategories;
        this.llExtras = llExtras;
        this.tiData = tiData;
        this.tilAction = tilAction;
        this.tilData = tilData;
        this.tilMimeType = tilMimeType;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditIntentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only so it can build layout params, and attach is always false
     * so it returns the layout root rather than parent. Attaching then happens through addView,
     * and only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static DialogEditIntentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_intent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the NestedScrollView root of this layout. Each child cast throws
     * ClassCastException if a view carrying the expected ID has a different class.
     */
    @NonNull
    public static DialogEditIntentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // A break here skips the constructor call and falls through to the error path below.
        // Reaching the return means all ten lookups succeeded.
        missingId: {
            id = R.id.atvAction;
            AutoCompleteTextView atvAction = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (atvAction == null) {
                break missingId;
            }

            id = R.id.atvMimeType;
            AutoCompleteTextView atvMimeType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (atvMimeType == null) {
                break missingId;
            }

            id = R.id.btAddCategory;
            MaterialButton btAddCategory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddCategory == null) {
                break missingId;
            }

            id = R.id.btAddExtra;
            MaterialButton btAddExtra = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddExtra == null) {
                break missingId;
            }

            id = R.id.llCategories;
            LinearLayout llCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCategories == null) {
                break missingId;
            }

            id = R.id.llExtras;
            LinearLayout llExtras = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExtras == null) {
                break missingId;
            }

            id = R.id.tiData;
            TextInputEditText tiData = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tiData == null) {
                break missingId;
            }

            id = R.id.tilAction;
            TextInputLayout tilAction = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilAction == null) {
                break missingId;
            }

            id = R.id.tilData;
            TextInputLayout tilData = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilData == null) {
                break missingId;
            }

            id = R.id.tilMimeType;
            TextInputLayout tilMimeType = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilMimeType == null) {
                break missingId;
            }

            return new DialogEditIntentBinding((NestedScrollView) rootView, atvAction, atvMimeType, btAddCategory, btAddExtra,
                    llCategories, llExtras, tiData, tilAction, tilData, tilMimeType);
        }
        // Here id holds the first ID that was not found. For example, if atvAction and atvMimeType
        // are present but btAddCategory is not, id equals R.id.btAddCategory and the message
        // carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

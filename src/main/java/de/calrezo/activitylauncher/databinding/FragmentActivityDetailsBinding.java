/*
 * Gives typed access to the eighteen child views of the fragment_activity_details layout and to
 * its NestedScrollView root. Callers get an instance either through inflate, which creates the
 * view tree, or through bind for an existing tree. Both routes end in bind, which looks up every
 * child in declaration order and constructs the object only when all are present. The resulting
 * fields are final and never null, so code using the binding can touch any of them without checks.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the fragment_activity_details ViewBinding
 */
public final class FragmentActivityDetailsBinding {

    /**
     * Typed as NestedScrollView through the cast in bind. A tree whose root is another class fails
     * there with ClassCastException, after all child lookups have passed.
     */
    private final NestedScrollView rootView;

    /**
     * This is the first ID bind tries, so if it is missing the error names it even when later
     * views are missing too.
     */
    public final AutoCompleteTextView atvLaunchPlugin;

    public final MaterialButton btCreateShortcut;

    public final MaterialButton btCreateShortcutChooser;

    public final MaterialButton btFavorite;

    public final MaterialButton btLaunch;

    public final MaterialButton btLaunchChooser;

    public final MaterialButton btSave;

    public final MaterialButton btShareShortcut;

    /**
     * The cast in bind fails with ClassCastException if the view carrying this ID is not a
     * ShapeableImageView.
     */
    public final ShapeableImageView ibIconPicker;

    public final LinearLayout llCreateShortcut;

    public final LinearLayout llLaunch;

    public final TextInputEditText tiClass;

    public final TextInputEditText tiName;

    public final TextInputEditText tiPackage;

    public final TextInputLayout tilClass;

    public final TextInputLayout tilLaunchPlugin;

    public final TextInputLayout tilName;

    public final TextInputLayout tilPackage;

    /**
     * Private and called only from bind, with arguments in the same order as the parameters.
     * Several parameters share a type, such as the seven MaterialButtons, so reordering one side
     * without the other would swap views without any compile error.
     */
    private FragmentActivityDetailsBinding(
            NestedScrollView rootView,
            AutoCompleteTextView atvLaunchPlugin,
            MaterialButton btCreateShortcut,
            MaterialButton btCreateShortcutChooser,
            MaterialButton btFavorite,
            MaterialButton btLaunch,
            MaterialButton btLaunchChooser,
            MaterialButton btSave,
            MaterialButton btShareShortcut,
            ShapeableImageView ibIconPicker,
            LinearLayout llCreateShortcut,
            LinearLayout llLaunch,
            TextInputEditText tiClass,
            TextInputEditText tiName,
            TextInputEditText tiPackage,
            TextInputLayout tilClass,
            TextInputLayout tilLaunchPlugin,
            TextInputLayout tilName,
            TextInputLayout tilPackage
    ) {
        this.rootView = rootView;
        this.atvLaunchPlugin = atvLaunchPlugin;
        this.btCreateShortcut = btCreateShortcut;
        this.btCreateShortcutChooser = btCreateShortcutChooser;
        this.btFavorite = btFavorite;
        this.btLaunch = btLaunch;
        this.btLaunchChooser = btLaunchChooser;
        this.btSave = btSave;
        this.btShareShortcut = btShareShortcut;
        this.ibIconPicker = ibIconPicker;
        this.llCreateShortcut = llCreateShortcut;
        this.llLaunch = llLaunch;
        this.tiClass = tiClass;
        this.tiName = tiName;
        this.tiPackage = tiPackage;
        this.tilClass = tilClass;
        this.tilLaunchPlugin = tilLaunchPlugin;
        this.tilName = tilName;
        this.tilPackage = tilPackage;
    }

    /**
     * Returns the same object that was passed to bind.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against a
     * container and the tree is left unattached.
     */
    @NonNull
    public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater with attachToRoot false, which lets it generate layout params
     * from parent while still returning the layout's root. addView then attaches the tree only
     * when asked, and with attachToParent true a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that contains all eighteen IDs with matching classes and whose root is a
     * NestedScrollView. It inflates nothing, so it works on trees created elsewhere.
     */
    @NonNull
    public static FragmentActivityDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block bypasses the constructor call and reaches the error
        // path, with id left on the ID just tried.
        missingId: {
            // The order of these lookups decides which ID is reported when several views are
            // absent.
            id = R.id.atvLaunchPlugin;
            AutoCompleteTextView atvLaunchPlugin = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (atvLaunchPlugin == null) {
                break missingId;
            }

            id = R.id.btCreateShortcut;
            MaterialButton btCreateShortcut = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btCreateShortcut == null) {
                break missingId;
            }

            id = R.id.btCreateShortcutChooser;
            MaterialButton btCreateShortcutChooser = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btCreateShortcutChooser == null) {
                break missingId;
            }

            id = R.id.btFavorite;
            MaterialButton btFavorite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btFavorite == null) {
                break missingId;
            }

            id = R.id.btLaunch;
            MaterialButton btLaunch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btLaunch == null) {
                break missingId;
            }

            id = R.id.btLaunchChooser;
            MaterialButton btLaunchChooser = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btLaunchChooser == null) {
                break missingId;
            }

            id = R.id.btSave;
            MaterialButton btSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.btShareShortcut;
            MaterialButton btShareShortcut = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btShareShortcut == null) {
                break missingId;
            }

            id = R.id.ibIconPicker;
            ShapeableImageView ibIconPicker = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ibIconPicker == null) {
                break missingId;
            }

            id = R.id.llCreateShortcut;
            LinearLayout llCreateShortcut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCreateShortcut == null) {
                break missingId;
            }

            id = R.id.llLaunch;
            LinearLayout llLaunch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLaunch == null) {
                break missingId;
            }

            id = R.id.tiClass;
            TextInputEditText tiClass = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tiClass == null) {
                break missingId;
            }

            id = R.id.tiName;
            TextInputEditText tiName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tiName == null) {
                break missingId;
            }

            id = R.id.tiPackage;
            TextInputEditText tiPackage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tiPackage == null) {
                break missingId;
            }

            id = R.id.tilClass;
            TextInputLayout tilClass = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilClass == null) {
                break missingId;
            }

            id = R.id.tilLaunchPlugin;
            TextInputLayout tilLaunchPlugin = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilLaunchPlugin == null) {
                break missingId;
            }

            id = R.id.tilName;
            TextInputLayout tilName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.tilPackage;
            TextInputLayout tilPackage = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPackage == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded, so no argument here is null.
            return new FragmentActivityDetailsBinding((NestedScrollView) rootView, atvLaunchPlugin, btCreateShortcut,
                    btCreateShortcutChooser, btFavorite, btLaunch, btLaunchChooser, btSave, btShareShortcut, ibIconPicker,
                    llCreateShortcut, llLaunch, tiClass, tiName, tiPackage, tilClass, tilLaunchPlugin, tilName,
                    tilPackage);
        }
        // For example, if the first seven views are found but btShareShortcut is not, id is
        // R.id.btShareShortcut when the block exits and the message carries its full resource
        // name. getResourceName itself throws Resources.NotFoundException for an ID with no
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

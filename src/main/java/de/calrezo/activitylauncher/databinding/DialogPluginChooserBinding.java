/*
 * Binds the dialog_plugin_chooser layout, a LinearLayout holding a cancel button and two
 * RecyclerViews with their labels, to typed fields. Both inflate overloads inflate
 * R.layout.dialog_plugin_chooser and delegate to bind. bind looks up all five children and builds
 * an instance only when every one is found, otherwise it throws naming the missing ID.
 */
package de.calrezo.activitylauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.calrezo.activitylauncher.R;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the dialog_plugin_chooser ViewBinding
 */
public final class DialogPluginChooserBinding {

    /**
     * Typed as LinearLayout. bind casts the supplied root to it, so any other root class throws
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Non-null on every instance, like the other view fields, because bind constructs only after
     * all five lookups succeed.
     */
    public final MaterialButton btCancel;

    public final RecyclerView rvLaunchPlugins;

    public final RecyclerView rvShortcutPlugins;

    public final TextView tvLaunchPluginsLabel;

    public final TextView tvShortcutPluginsLabel;

    private DialogPluginChooserBinding(
            LinearLayout rootView,
            MaterialButton btCancel,
            RecyclerView rvLaunchPlugins,
            RecyclerView rvShortcutPlugins,
            TextView tvLaunchPluginsLabel,
            TextView tvShortcutPluginsLabel
    ) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.rvLaunchPlugins = rvLaunchPlugins;
        this.rvShortcutPlugins = rvShortcutPlugins;
        this.tvLaunchPluginsLabel = tvLaunchPluginsLabel;
        this.tvShortcutPluginsLabel = tvShortcutPluginsLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPluginChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and always with attach false, so it returns
     * the layout root. Attaching is done here explicitly and needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static DialogPluginChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_plugin_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPluginChooserBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // Breaking out of this block skips the return and lands on the error path, with id still
        // holding the ID that was just tried.
        missingId: {
            id = R.id.btCancel;
            MaterialButton btCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.rvLaunchPlugins;
            RecyclerView rvLaunchPlugins = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLaunchPlugins == null) {
                break missingId;
            }

            id = R.id.rvShortcutPlugins;
            RecyclerView rvShortcutPlugins = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvShortcutPlugins == null) {
                break missingId;
            }

            id = R.id.tvLaunchPluginsLabel;
            TextView tvLaunchPluginsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLaunchPluginsLabel == null) {
                break missingId;
            }

            id = R.id.tvShortcutPluginsLabel;
            TextView tvShortcutPluginsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShortcutPluginsLabel == null) {
                break missingId;
            }

            return new DialogPluginChooserBinding((LinearLayout) rootView, btCancel, rvLaunchPlugins, rvShortcutPlugins,
                    tvLaunchPluginsLabel, tvShortcutPluginsLabel);
        }
        // If, say, btCancel and rvLaunchPlugins are found but rvShortcutPlugins is not, id is
        // R.id.rvShortcutPlugins here and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Reads typed values from Bundles and a Parcel and registers back-navigation callbacks, using the
 * typed overloads that take the expected class; these overloads and OnBackInvokedDispatcher need
 * API 33 or later. Each getter uses one fixed key and returns null when the key is missing or the
 * stored value is not of the named class.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedDispatcher;

import de.calrezo.activitylauncher.domain.intent.IntentDef;
import de.calrezo.activitylauncher.domain.model.ShortcutRequest;
import de.calrezo.activitylauncher.presentation.activities.DetailsResult;
import de.calrezo.activitylauncher.presentation.common.PluginChooserDialogFragment;

import java.io.Serializable;

public abstract class ExtrasReader {
    public static Serializable getSerializableAction(Bundle bundle) {
        // Keys are plain strings that must match the ones used when the bundle was written;
        // renaming one here stops values saved under the old key from being found.
        return bundle.getSerializable("action", PluginChooserDialogFragment.PluginAction.class);
    }

    public static Object getResultIntentDef(Bundle bundle) {
        return bundle.getParcelable("result_intent_def", IntentDef.class);
    }

    public static Object readShortcutRequest(Parcel parcel, ClassLoader loader) {
        // The class loader resolves the stored class while reading; the parcel must be positioned
        // at a value written as a ShortcutRequest parcelable.
        return parcel.readParcelable(loader, ShortcutRequest.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher backDispatcher, android.window.OnBackInvokedCallback onBackInvokedCallback) {
        // A higher priority runs before lower ones. PRIORITY_OVERLAY is far above PRIORITY_DEFAULT,
        // which is 0.
        backDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackInvokedCallback);
    }

    public static Object getLaunchPlugin(Bundle bundle) {
        return bundle.getParcelable("launch_plugin", ComponentName.class);
    }

    public static Object getShortcutPlugin(Bundle bundle) {
        return bundle.getParcelable("shortcut_plugin", ComponentName.class);
    }

    public static Object getBitmap(Bundle bundle) {
        return bundle.getParcelable("obj", Bitmap.class);
    }

    public static Object getSavedShortcut(Bundle bundle) {
        return bundle.getParcelable("saved_shortcut", DetailsResult.class);
    }

    public static Object getArgIntentDef(Bundle bundle) {
        return bundle.getParcelable("arg_intent_def", IntentDef.class);
    }

}

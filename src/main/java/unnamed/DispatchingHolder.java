/*
 * Holds one state object whose meaning depends on an integer kind, and serves several callbacks
 * and helpers from it. The kind-2 constructors copy a ShortcutInfo, or only an id, into a
 * ShortcutData; kind 7 wraps a ViewGroup's platform overlay; kind 6 builds an OverlayHostGroup;
 * kind 5 starts a map from native typeface handles to font family entries. Each instance method
 * casts state to the type it expects, so calling a method on a holder of the wrong kind throws
 * ClassCastException. Font loading picks the closest weight and italic match, copies the font into
 * a temporary file and builds a Typeface from it; createTypeface also caches it and records its
 * native handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public class DispatchingHolder implements DismissCallback, ProfileDiagnosticsCallback {
    /**
     * Chooses the role of this instance and so the type of state: the typed constructors set 2, 5,
     * 6 or 7, and the generic constructor takes any kind.
     */
    public final int kind;
    public final Object state;

    public DispatchingHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    // ShortcutInfo case
    public DispatchingHolder(Context context, ShortcutInfo shortcutInfo) {
        this.kind = 2;
        this.state = new ShortcutData();
        ((ShortcutData) state).context = context;
        ((ShortcutData) state).id = shortcutInfo.getId();
        Api25Calls.getPackage(shortcutInfo);
        {
            // The array is copied with Arrays.copyOf, so later writes to the returned array do not
            // reach the stored intents; intents must be non-null because its length is read.
            Intent[] intents = shortcutInfo.getIntents();
            ((ShortcutData) state).intents = Arrays.copyOf(intents, intents.length);
        }
        ((ShortcutData) state).activity = shortcutInfo.getActivity();
        ((ShortcutData) state).label = shortcutInfo.getShortLabel();
        ((ShortcutData) state).longLabel = shortcutInfo.getLongLabel();
        ((ShortcutData) state).disabledMessage = shortcutInfo.getDisabledMessage();
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Calls.getDisabledReason(shortcutInfo);
        } else {
            Api25Calls.isEnabled(shortcutInfo);
        }
        ((ShortcutData) state).categories = shortcutInfo.getCategories();
        {
            // persons are stored in the extras under numbered keys starting at 1
            PersistableBundle pe = shortcutInfo.getExtras();
            // Stays null when the extras are missing or carry no person count, so persons can be
            // null instead of an empty array.
            PersonData[] persons = null;
            if (pe != null && ShortcutExtras.hasPersonCount(pe)) {
                int personCount = ShortcutExtras.getPersonCount(pe);
                persons = new PersonData[personCount];
                for (int i = 0; i < personCount; ++i) {
                    // Keys are 1-based while the array is 0-based: a count of 2 reads
                    // extraPerson_1 into persons[0] and extraPerson_2 into persons[1].
                    String key = "extraPerson_" + (i + 1);
                    persons[i] = PersonBundles.fromPersistableBundle(pe.getPersistableBundle(key));
                }
            }
            ((ShortcutData) state).persons = persons;
        }
        Api25Calls.getUserHandle(shortcutInfo);
        Api25Calls.getLastChangedTimestamp(shortcutInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Calls.isCached(shortcutInfo);
        }
        Api25Calls.isDynamic(shortcutInfo);
        Api25Calls.isPinned(shortcutInfo);
        Api25Calls.isDeclaredInManifest(shortcutInfo);
        Api25Calls.isImmutable(shortcutInfo);
        Api25Calls.isEnabled(shortcutInfo);
        Api25Calls.hasKeyFieldsOnly(shortcutInfo);
        {
            ShortcutData data = ((ShortcutData) state);
            // From API 29 (Q) the locus id comes from ShortcutInfo itself; earlier versions look
            // for it in the extras bundle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (shortcutInfo.getLocusId() == null) {
                    data.locusId = null;
                } else {
                    LocusId lid = shortcutInfo.getLocusId();
                    Checks.checkNotNull(lid, "locusId cannot be null");
                    String l = LocusIdCalls.getId(lid);
                    // An empty id is rejected; the throw null after the helper ends this path even
                    // if the helper returns.
                    if (TextUtils.isEmpty(l)) {
                        Errors.throwIllegalArgument("id cannot be empty");
                        throw null;
                    }
                    data.locusId = new LocusIdData(l);
                }
            } else {
                PersistableBundle pe = shortcutInfo.getExtras();
                if (pe == null) {
                    data.locusId = null;
                } else {
                    // A missing extras bundle or a missing entry in it leaves locusId null.
                    String l = ShortcutExtras.getLocusId(pe);
                    if (l == null) {
                        data.locusId = null;
                    } else {
                        data.locusId = new LocusIdData(l);
                    }
                }
            }
        }
        ((ShortcutData) state).rank = shortcutInfo.getRank();
        ((ShortcutData) state).extras = shortcutInfo.getExtras();
    }

    // ShortcutData case
    public DispatchingHolder(Context context, String shortcutId) {
        // Only context and id are set, so the label stays null and validatedShortcut() on such an
        // instance rejects it at the label check.
        this.kind = 2;
        this.state = new ShortcutData();
        ((ShortcutData) state).context = context;
        ((ShortcutData) state).id = shortcutId;
    }

    // ViewGroupOverlay case
    public DispatchingHolder(ViewGroup viewGroup) {
        this.kind = 7;
        // Kind 7: both overlay methods take their default branch and add or remove views directly
        // on this platform overlay.
        this.state = viewGroup.getOverlay();
    }

    // ConcurrentHashMap case
    public DispatchingHolder() {
        this.kind = 5;
        // Kind 5: createTypeface puts entries here keyed by native typeface handle;
        // ConcurrentHashMap allows those puts from several threads.
        this.state = new ConcurrentHashMap<Long, FontFamilyEntry>();
    }

    // OverlayHostGroup case
    public DispatchingHolder(Context context, ViewGroup viewGroup, View view) {
        this.kind = 6;
        // Kind 6: the group is given this holder, and addToOverlay and removeFromOverlay take
        // their case-6 branch.
        this.state = new OverlayHostGroup(context, viewGroup, view, this);
    }



    /**
     * Returns the item with the lowest score; only a strictly lower score replaces best, so ties
     * keep the earlier item, and an empty array returns null. Bit 0 of style picks weight 700 over
     * 400 and bit 1 asks for italic. Example: style 3 targets 700 italic, so weight 600 italic
     * scores 200 and weight 700 upright scores 1, and the upright one wins.
     */
    public static Object findBestMatch(Object[] items, int style, FontStyleSelector role) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean wantItalic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object item : items) {
            // weight distance counts double, an italic mismatch adds one
            int weight = (role.kind == 1) ? ((FontFileInfo) item).weight : ((FontFileEntry) item).weight;
            int score = 2 * Math.abs(weight - targetWeight);
            boolean italic = (role.kind == 1) ? ((FontFileInfo) item).italic : ((FontFileEntry) item).italic;
            score += (italic == wantItalic) ? 0 : 1;
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads the private native_instance field by reflection to get a numeric handle; 0 is returned
     * for a null typeface or a failed lookup, and createTypeface stores nothing for 0.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            return ((Number) field.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        }
    }

    // --- Swipe dismiss ---
    @Override
    public boolean dismissView(View view) {
        // state must be a SwipeDismissBehavior, set through the generic constructor.
        SwipeDismissBehavior sdb = (SwipeDismissBehavior) this.state;
        if (sdb.w()) {
            // direction is 1 for a right-to-left layout. The view moves left by its width when d
            // is 0 in RTL or d is 1 in LTR, and right otherwise; e.g. d 0 in LTR moves a 300-pixel
            // view by +300.
            int direction = 0;
            if (ViewCalls.getLayoutDirection(view) == 1) {
                direction = 1;
            }
            int md = sdb.d;
            ViewCalls.offsetLeftAndRight(view,
                    md == 0 && direction != 0 || md == 1 && direction == 0 ? -view.getWidth() : view.getWidth());
            // The moved view is made fully transparent before any listener is told, and true is
            // returned only on the branch where w() returned true.
            view.setAlpha(0.0f);
            if (sdb.getListener() != null) {
                sdb.getListener().onDismiss(view);
            }
            return true;
        } else {
            return false;
        }
    }

    // --- View overlay ---
    public void addToOverlay(View view) {
        // Kind 6 goes through OverlayHostGroup; every other kind treats state as a
        // ViewGroupOverlay.
        switch (this.kind) {
            case 6: {
                OverlayHostGroup overlay = (OverlayHostGroup) this.state;
                View hostView = overlay.host;
                if (overlay.disposed) {
                    // A disposed group refuses additions; removeFromOverlay marks it disposed once
                    // it becomes empty.
                    Errors.throwIllegalState("This overlay was disposed already. Please use a new one via ViewGroupUtils.getOverlay()");
                } else {
                    if (view.getParent() instanceof ViewGroup) {
                        ViewGroup child = (ViewGroup) view.getParent();
                        // When the old parent is attached and is not the host, the view is shifted
                        // by the screen offset between them to keep its on-screen position; e.g.
                        // parent at x 100 and host at x 40 shift it right by 60.
                        if (child != hostView && child.getParent() != null && ViewCalls.isAttachedToWindow(child)) {
                            int[] loc1 = new int[2];
                            int[] loc2 = new int[2];
                            child.getLocationOnScreen(loc1);
                            hostView.getLocationOnScreen(loc2);
                            ViewCalls.offsetLeftAndRight(view, loc1[0] - loc2[0]);
                            ViewCalls.offsetTopAndBottom(view, loc1[1] - loc2[1]);
                        }
                        child.removeView(view);
                        if (view.getParent() != null) {
                            child.removeView(view);
                        }
                    }
                    overlay.addView(view);
                }
                break;
            }
            default:
                ((ViewGroupOverlay) this.state).add(view);
        }
    }

    public void removeFromOverlay(View view) {
        switch (this.kind) {
            case 6: {
                OverlayHostGroup overlay = (OverlayHostGroup) this.state;
                overlay.removeView(view);
                // The group is torn down only when it has neither child views nor drawables; after
                // that, addToOverlay on this holder is refused.
                if (overlay.getChildCount() == 0) {
                    ArrayList drawables = overlay.drawables;
                    if (drawables == null || drawables.size() == 0) {
                        overlay.disposed = true;
                        overlay.host.removeView(overlay);
                    }
                }
                break;
            }
            default:
                ((ViewGroupOverlay) this.state).remove(view);
        }
    }

    // --- Profile installer diagnostics ---
    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int resultCode, Object data) {
        String message;
        switch (resultCode) {
            case 1: message = "RESULT_INSTALL_SUCCESS"; break;
            case 2: message = "RESULT_ALREADY_INSTALLED"; break;
            case 3: message = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: message = "RESULT_NOT_WRITABLE"; break;
            case 5: message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6: message = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7: message = "RESULT_IO_EXCEPTION"; break;
            case 8: message = "RESULT_PARSE_EXCEPTION"; break;
            case 10: message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11: message = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
            // Unknown codes such as 9 log an empty message but are still passed on to the
            // receiver.
            default: message = "";
        }
        // Codes 6 to 8 are failures logged at error level with data cast to Throwable, so for them
        // data must be a Throwable or null; all other codes log at debug level.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) state).setResultCode(resultCode);
    }

    // --- Shortcut validation ---
    public ShortcutData validatedShortcut() {
        // Requires a non-empty label and at least one intent; when both hold, the same
        // ShortcutData is returned.
        ShortcutData siw = (ShortcutData) this.state;
        if (TextUtils.isEmpty(siw.label)) {
            Errors.throwIllegalArgument("Shortcut must have a non-empty label");
            return null;
        }
        if (siw.intents == null || siw.intents.length == 0) {
            Errors.throwIllegalArgument("Shortcut must have an intent");
            return null;
        }
        return siw;
    }

    // --- Typeface matching ---
    public Typeface createTypeface(Context context, FontFamilyEntry entry, Resources resources, int style) {
        // Selector kind 2 makes findBestMatch read entry.entries as FontFileEntry items.
        FontFileEntry match = (FontFileEntry) findBestMatch(entry.entries, style, new FontStyleSelector(2));
        if (match == null) {
            return null;
        }
        int resId = match.resourceId;
        String fileName = match.fileName;
        Typeface tf = TypefaceFactory.impl.createFromResource(context, resources, resId, fileName, style);
        if (tf != null) {
            // Caches the typeface under a key built from resources, id, file name and style; a
            // null typeface is neither cached nor recorded in the handle map.
            String cacheKey = TypefaceFactory.createResourceKey(resources, resId, fileName, 0, style);
            TypefaceFactory.cache.put(cacheKey, tf);
        }
        // Maps the native handle to entry in this holder's map; a handle of 0 is not stored.
        long key = getNativeInstance(tf);
        if (key != 0) {
            ((ConcurrentHashMap) this.state).put(key, entry);
        }
        return tf;
    }

    public Typeface createFromFiles(Context context, FontFileInfo[] files, int style) {
        // An empty array yields null before any stream is opened.
        if (files.length < 1) {
            return null;
        }
        FontFileInfo choice = findBestFile(style, files);
        InputStream stream = null;
        try {
            // The finally block closes the stream both after success and after an IOException.
            stream = context.getContentResolver().openInputStream(choice.uri);
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            FontFileUtils.closeQuietly(stream);
        }
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        // Typeface.createFromFile needs a path, so the data is copied into a temp file first; the
        // file is deleted in finally, and a failed copy or a RuntimeException yields null.
        File tmp = FontFileUtils.getTempFile(context);
        if (tmp == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyStreamToFile(tmp, stream)) {
                Typeface tf = Typeface.createFromFile(tmp.getPath());
                return tf;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmp.delete();
        }
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String cacheKey, int style) {
        File tmp = FontFileUtils.getTempFile(context);
        if (tmp == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyResourceToFile(tmp, resources, id)) {
                Typeface tf = Typeface.createFromFile(tmp.getPath());
                return tf;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmp.delete();
        }
    }

    public FontFileInfo findBestFile(int style, FontFileInfo[] files) {
        // Selector kind 1 makes findBestMatch read the files as FontFileInfo items.
        return (FontFileInfo) findBestMatch(files, style, new FontStyleSelector(1));
    }
}

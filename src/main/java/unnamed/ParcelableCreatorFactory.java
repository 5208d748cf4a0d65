/*
 * Serves as one Parcelable.Creator for many saved-state and request types, choosing the type by an
 * integer kind fixed at construction. Kinds 0 to 23 each map to one class, and any other value
 * maps to TextInputSavedState. createFromParcel builds an instance from the parcel, mostly by
 * handing the parcel to that class's own constructor. newArray follows the same mapping, so a
 * creator made with a given kind always returns instances and arrays of one type.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelableCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime. Both switches read it, so the two must list the same type
     * for each kind.
     */
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ActionMenuSavedState(parcel);
            case 1:
                return new SpinnerSavedState(parcel);
            case 2:
                return new SheetBehaviorSavedState(parcel);
            case 3:
                return new androidx.fragment.app.b(parcel);
            case 4:
                return new ButtonSavedState(parcel);
            case 5:
                return new CheckableSavedState(parcel);
            case 6:
                return new ExpandableSavedState(parcel);
            case 7:
                return new FragmentManagerSavedState(parcel);
            case 8:
                return new LaunchedFragmentState(parcel);
            case 9:
                return new androidx.fragment.app.w(parcel);
            // Case 10 reads its values in this order: the IntentSender, the Intent, and then two
            // ints. This order must match the order in which the request was written.
            case 10:
                // Throws NullPointerException for a null parcel before anything is read.
                parcel.getClass();
                Object parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A null IntentSender in the parcel throws NullPointerException here. A null
                // Intent passes through, because casting null succeeds.
                parcelable.getClass();
                return new SenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(),
                        parcel.readInt());
            case 11:
                return new LayoutManagerSavedState(parcel);
            case 12:
                return new ListPreferenceSavedState(parcel);
            case 13:
                return new MultiSelectSavedState(parcel);
            case 14:
                return new NavigationSavedState(parcel);
            case 15:
                // Null check on the parcel before BackStackEntryState reads it.
                parcel.getClass();
                return new BackStackEntryState(parcel);
            case 16:
                return new PreferenceBaseSavedState(parcel);
            case 17:
                return new HorizontalScrollSavedState(parcel);
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                return new PreferenceGroupSavedState(parcel);
            case 20:
                return new RecyclerSavedState(parcel);
            case 21:
                return new SeekBarSavedState(parcel);
            case 22:
                return new SparseArrayState(parcel);
            case 23:
                return new SpanItemState(parcel);
            // Any kind outside 0 to 23 lands here, so an unexpected kind silently produces
            // TextInputSavedState.
            default:
                return new TextInputSavedState(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ActionMenuSavedState[size];
            case 1:
                return new SpinnerSavedState[size];
            case 2:
                return new SheetBehaviorSavedState[size];
            case 3:
                return new androidx.fragment.app.b[size];
            case 4:
                return new ButtonSavedState[size];
            case 5:
                return new CheckableSavedState[size];
            case 6:
                return new ExpandableSavedState[size];
            case 7:
                return new FragmentManagerSavedState[size];
            case 8:
                return new LaunchedFragmentState[size];
            case 9:
                return new androidx.fragment.app.w[size];
            case 10:
                return new SenderRequest[size];
            case 11:
                return new LayoutManagerSavedState[size];
            case 12:
                return new ListPreferenceSavedState[size];
            case 13:
                return new MultiSelectSavedState[size];
            case 14:
                return new NavigationSavedState[size];
            case 15:
                return new BackStackEntryState[size];
            case 16:
                return new PreferenceBaseSavedState[size];
            case 17:
                return new HorizontalScrollSavedState[size];
            case 18:
                return new ParcelImpl[size];
            case 19:
                return new PreferenceGroupSavedState[size];
            case 20:
                return new RecyclerSavedState[size];
            case 21:
                return new SeekBarSavedState[size];
            case 22:
                return new SparseArrayState[size];
            case 23:
                return new SpanItemState[size];
            default:
                return new TextInputSavedState[size];
        }
    }
}

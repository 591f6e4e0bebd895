/*
 * One Parcelable creator for three saved-state types, chosen by the kind fixed at construction.
 * createFromParcel and newArray switch on the same kind, so a single creator always builds and
 * allocates one type. Any kind other than 3 or 5 is read as a bottom-sheet state.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.BottomSheetSavedState;
import app.ui.behavior.CheckableSavedState;
import state.AbsSavedState;

/**
 * Restores a saved state from a parcel, by [kind]: 3 an {@link AbsSavedState} of its own (the empty
 * marker), 5 a {@link CheckableSavedState}, 6 a {@link BottomSheetSavedState}.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            // The shared marker is returned instead of a new object, so every empty state is the
            // same instance.
            case 3:
                // A plain AbsSavedState has no fields of its own: only its (null) super state is stored.
                source.readParcelable(loader);
                return AbsSavedState.EMPTY_STATE;
            case 5:
                return new CheckableSavedState(source, loader);
            default:
                return new BottomSheetSavedState(source, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The form without a loader passes null to the same switch.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Must stay in step with createFromParcel's switch, so the array type matches the created
        // objects.
        switch (kind) {
            case 3:
                return new AbsSavedState[size];
            case 5:
                return new CheckableSavedState[size];
            default:
                return new BottomSheetSavedState[size];
        }
    }
}

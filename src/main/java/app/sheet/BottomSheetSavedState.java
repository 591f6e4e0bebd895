package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import parcel.SavedStateCreator;

import state.AbsSavedState;

/**
 * Saved state for {@link BottomSheetBehavior}.
 *
 * <p>Stores the sheet's peek height, state and its hideable / skipCollapsed / fitToContents
 * configuration flags.
 */
public final class BottomSheetSavedState extends AbsSavedState {

    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
            new SavedStateCreator(6);
    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final boolean fitToContents;

    /**
     * Copies the behaviour's fields at save time. Later changes to the behaviour do not reach this
     * object.
     */
    public BottomSheetSavedState(android.view.AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);

        this.peekHeight = behavior.getPeekHeight();
        this.state = behavior.getState();
        this.hideable = behavior.isHideable();
        this.skipCollapsed = behavior.getSkipCollapsed();
        this.fitToContents = behavior.isFitToContents();
    }

    /**
     * Reads the saved peek height, state, hideable, skipCollapsed, and fitToContents
     * flag from the parcel.
     *
     * @param parcel      the parcel to read from
     * @param classLoader the class loader used for deserializing nested parcelables
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        // Reads follow the order writeToParcel uses after the super state: peekHeight, state,
        // hideable, skipCollapsed, fitToContents. Reordering either side shifts every value.
        super(parcel, classLoader);

        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        // Only 1 reads as true; any other stored int gives false.
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
    }

    /**
     * Writes the superclass state, then the peek height, state, and boolean
     * configuration flags as integers.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.peekHeight);
        out.writeInt(this.state);
        // Booleans are written as 1 or 0 ints to match the == 1 checks in the parcel constructor.
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
        out.writeInt(this.fitToContents ? 1 : 0);
    }
}

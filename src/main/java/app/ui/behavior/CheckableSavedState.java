/*
 * Parcelable saved state that holds three booleans, an int and a float on top of a parent state,
 * written and read back field by field.
 */
package app.ui.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import state.AbsSavedState;
import parcel.SavedStateCreator;

public final class CheckableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR;

    static {
        CREATOR = new SavedStateCreator(5);
    }

    public final boolean expanded;
    public final boolean dismissed;
    public final int index;
    public final float progress;
    public final boolean visible;

    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        boolean dragEnabled = false;
        // Fields are read in the same order writeToParcel writes them, and each boolean is one
        // byte where any nonzero value means true. Changing the order or a type on either side
        // breaks restoring.
        this.expanded = source.readByte() != 0 ? true : false;
        this.dismissed = source.readByte() != 0 ? true : false;
        this.index = source.readInt();
        this.progress = source.readFloat();
        if (source.readByte() != 0) {
            dragEnabled = true;
        }
        this.visible = dragEnabled;
    }

    @Override // state.AbsSavedState, android.os.Parcelable
    public void writeToParcel(Parcel destination, int flags) {
        byte dragByte = (byte) (this.expanded ? 1 : 0);
        byte hiddenByte = (byte) (this.dismissed ? 1 : 0);
        byte visibleByte = (byte) (this.visible ? 1 : 0);

        // The parent state goes first, matching the super(source, loader) call that runs before
        // the constructor reads any field.
        destination.writeParcelable(this.superState, flags);
        destination.writeByte(dragByte);
        destination.writeByte(hiddenByte);
        destination.writeInt(this.index);
        destination.writeFloat(this.progress);
        destination.writeByte(visibleByte);
    }
}

/*
 * Base Parcelable saved state that wraps a parent state and uses EMPTY_STATE as the marker for
 * having none. The Parcelable constructor turns EMPTY_STATE into null, and the Parcel constructor
 * turns a null read back into EMPTY_STATE.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SavedStateCreator;

public abstract class AbsSavedState implements Parcelable {
  public final Parcelable superState;
  public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
  public static final Parcelable.Creator<AbsSavedState> CREATOR = new SavedStateCreator(3);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(superState, i);
  }

  public AbsSavedState() {
    this.superState = null;
  }

  public AbsSavedState(Parcelable parcelable) {
    if (parcelable != null) {
      this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    } else {
      // Callers with no parent state must pass EMPTY_STATE, because null is rejected.
      throw new IllegalArgumentException("superState must not be null");
    }
  }

  public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
    Parcelable readParcelable = parcel.readParcelable(classLoader);
    this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
  }
}

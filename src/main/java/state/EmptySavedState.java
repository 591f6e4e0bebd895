package state;

/** The marker for "no parent state": {@link AbsSavedState#EMPTY_STATE}. */
public final class EmptySavedState extends AbsSavedState {
}

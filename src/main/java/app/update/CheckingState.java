/*
 * Field-less OtaStatus singleton shared through INSTANCE; callers normally use that instance and
 * need no data from it.
 */
package app.update;

public final class CheckingState extends OtaStatus {

    public static final CheckingState INSTANCE = new CheckingState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type alone decides equality, since there is no state to compare.
        if (!(other instanceof CheckingState)) {
            return false;
        }
        CheckingState checkingState = (CheckingState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -123822488;
    }

    @Override
    public String toString() {
        return "Checking";
    }
}

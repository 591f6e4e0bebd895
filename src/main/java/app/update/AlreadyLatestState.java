/*
 * Field-less OtaStatus singleton that callers reach through INSTANCE; it carries no data beyond
 * its type.
 */
package app.update;

public final class AlreadyLatestState extends OtaStatus {

    public static final AlreadyLatestState INSTANCE = new AlreadyLatestState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields to compare, any AlreadyLatestState equals any other, which matches the
        // fixed hashCode below.
        if (!(other instanceof AlreadyLatestState)) {
            return false;
        }
        AlreadyLatestState alreadyLatestState = (AlreadyLatestState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 243878449;
    }

    @Override
    public String toString() {
        return "AlreadyLatest";
    }
}

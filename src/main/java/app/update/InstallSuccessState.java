/*
 * Field-less OtaStatus singleton shared through INSTANCE; equality and hashing depend only on the
 * type.
 */
package app.update;

public final class InstallSuccessState extends OtaStatus {

    public static final InstallSuccessState INSTANCE = new InstallSuccessState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any InstallSuccessState instance, not only INSTANCE, compares equal here, which matches
        // the constant hash.
        if (!(other instanceof InstallSuccessState)) {
            return false;
        }
        InstallSuccessState installSuccessState = (InstallSuccessState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1591510006;
    }

    @Override
    public String toString() {
        return "InstallSuccess";
    }
}

/*
 * Field-less OtaStatus singleton shared through INSTANCE; it carries no data beyond its type.
 */
package app.update;

public final class InstallingState extends OtaStatus {

    public static final InstallingState INSTANCE = new InstallingState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type only, so every InstallingState equals INSTANCE and shares its
        // constant hash.
        if (!(other instanceof InstallingState)) {
            return false;
        }
        InstallingState installingState = (InstallingState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1619573387;
    }

    @Override
    public String toString() {
        return "Installing";
    }
}

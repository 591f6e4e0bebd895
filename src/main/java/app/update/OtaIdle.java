/*
 * Field-less OtaStatus singleton shared through INSTANCE; its toString prints just "Idle".
 */
package app.update;

public final class OtaIdle extends OtaStatus {

    public static final OtaIdle INSTANCE = new OtaIdle();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields to compare, passing the type check is enough for equality.
        if (!(other instanceof OtaIdle)) {
            return false;
        }
        OtaIdle otaIdle = (OtaIdle) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1821696158;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

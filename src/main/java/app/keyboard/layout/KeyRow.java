/*
 * Holds one row of keys plus a height weight that the sole constructor fixes at 1.0, with
 * value-style equality, hashing and text output over both fields.
 */
package app.keyboard.layout;

import java.util.List;

public final class KeyRow {
    public final List<KeyData> keys;
    public final float heightWeight;

    public KeyRow(List<KeyData> keys) {
        this.keys = keys;
        this.heightWeight = 1.0f;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyRow)) return false;
        KeyRow that = (KeyRow) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keys, that.keys)) return false;
        // Float.compare, like floatToIntBits in hashCode, counts NaN as equal to NaN and 0.0 as
        // unequal to -0.0, so rows that compare equal also hash alike.
        return Float.compare(this.heightWeight, that.heightWeight) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.keys.hashCode();
        result = result * 31 + Float.floatToIntBits(this.heightWeight);
        return result;
    }

    @Override
    public final String toString() {
        return "KeyRow(keys=" + this.keys + ", heightWeight=" + this.heightWeight + ")";
    }
}

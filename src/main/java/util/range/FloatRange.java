package util.range;

/**
 * A range of [Float] values.
 *
 * This range represents a closed interval, that is, an interval including its [start] and [endInclusive] values.
 */
public final class FloatRange implements ClosedRange {
    public final float start;
    public final float endInclusive;

    /**
     * Creates a range from the specified [start] and [endInclusive] values.
     */
    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final boolean isEmpty() {
        // Written as a negation so a NaN bound makes the range empty.
        return !(start <= endInclusive);
    }

    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both arguments are cast to Number, so any other Comparable throws ClassCastException.
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override public final boolean equals(Object other) {
        // All empty ranges are equal whatever their bounds. hashCode returns -1 for every empty
        // range to match.
        return other instanceof FloatRange && (isEmpty() && ((FloatRange) other).isEmpty() ||
                start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive);
    }

    @Override public final int hashCode() {
        return isEmpty() ? -1 : (31 * Float.floatToIntBits(start) + Float.floatToIntBits(endInclusive));
    }

    @Override public final String toString() {
        return start + ".." + endInclusive;
    }
}

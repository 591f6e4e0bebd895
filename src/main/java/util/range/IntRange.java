package util.range;

/**
 * A range of values of type `Int`.
 *
 * This range includes both its edges: [first] and [last].
 */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    /**
     * Checks if the specified [value] belongs to this range.
     */
    public final boolean contains(int value) {
        // Only the bounds are checked; the step is ignored.
        return first <= value && value <= last;
    }

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override public final boolean equals(Object other) {
        return other instanceof IntRange && (isEmpty() && ((IntRange) other).isEmpty() ||
                first == ((IntRange) other).first && last == ((IntRange) other).last);
    }

    @Override public final int hashCode() {
        // Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override public final String toString() {
        return first + ".." + last;
    }

    /**
     * Bounds 1 and 0 make this empty, so it equals every other empty IntRange.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
}

package util.range;

/**
 * Int values from [first] in steps of [step]; [last] is the last value that whole steps reach,
 * as {@link IntProgressionIterator} needs.
 */
public abstract class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.step = step;
        if (step > 0 ? start >= endInclusive : start <= endInclusive) {
            this.last = endInclusive;
        } else {
            this.last = endInclusive - (int) Math.floorMod((long) endInclusive - start, (long) step);
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}

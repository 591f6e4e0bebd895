/*
 * Keeps the bounds and step exactly as passed, and works out emptiness from them on each call.
 */
package util.range;

/** Int values from [first] to [last] in steps of [step]. */
public abstract class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = endInclusive;
        this.step = step;
    }

    public boolean isEmpty() {
        // With a positive step, the range is empty when first > last; with any other step, when
        // first < last. So (1, 5, 1) and (5, 1, -1) hold values, but (5, 1, 1) does not.
        return step > 0 ? first > last : first < last;
    }
}

package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;

    public boolean hasNextValue;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // When the step points away from last, the iterator starts with no values, e.g. first 5,
        // last 1, step 1.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = next;
        // Iteration stops only on an exact match with last, so last must be reachable from first
        // in whole steps: 1, 4, 7 for last 7 and step 3. Not adding a step after last also keeps
        // next from overflowing past Integer.MAX_VALUE.
        if (value == last) {
            // Any call after the last value throws.
            if (!hasNextValue) throw new NoSuchElementException();
            hasNextValue = false;
        }
        else {
            next += step;
        }
        return value;
    }
}

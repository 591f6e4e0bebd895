package util.range;

/** A range that includes both of its bounds. */
public interface ClosedRange {
    /** Whether the range holds no value. */
    boolean isEmpty();
}

/*
 * A bare array and count with no methods; users keep size and content consistent.
 */
package collection;

/** The items a {@link app.lifecycle.LoaderViewModel} keeps: the first {@link #size} of {@link #content}. */
public final class CloseableList {
    public Object[] content = new Object[0];
    public int size;
}

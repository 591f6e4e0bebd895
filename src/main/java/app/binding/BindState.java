/*
 * Four shared status instances that carry no data; callers use these constants as the set of plain
 * states.
 */
package app.binding;

/**
 * Bind statuses that carry no data.
 */
public final class BindState extends BindStatus {
    public static final BindState Binding = new BindState();
    public static final BindState Bound = new BindState();
    public static final BindState Disconnected = new BindState();
    public static final BindState Unbound = new BindState();
}

/*
 * One mutable slot, paired with the monitor object its users synchronize on.
 */
package sync;

/** A value shared between threads: read and written only while holding {@link #lock}. */
public final class SyncHolder {
    public final Object lock = new Object();
    public Object value;
}

/*
 * Mutable holder of a count, an enabled flag and an index, all public fields.
 */
package app.compose.state;

public final class PickerState {

    public int count;

    public boolean enabled;

    public int index;
}

/*
 * Holds one mutable, non-final integer identifier, read by field name.
 */
package app.res;

public abstract class StringIds2 {
    public static int number_picker_value_change = 2131820545;
}

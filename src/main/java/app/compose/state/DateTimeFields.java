/*
 * Mutable holder of calendar parts from year down to millisecond, all public ints.
 */
package app.compose.state;

public final class DateTimeFields {
    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public int second;

    public int millisecond;
}

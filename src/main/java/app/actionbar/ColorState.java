/*
 * Mutable holder of color arrays, indexes and flags that currentColor reads.
 */
package app.actionbar;

public final class ColorState {
    public int[] colorsA;
    public int[] colorsB;
    public int[] colorsC;
    public int[] colorsAlt;

    public int index;
    public int indexA;
    public int indexB;

    public boolean enabled;
    public boolean useAltColors;

    public final int currentColor() {
        // Alternate colors win only when flagged and present; if flagged but null, colorsB is
        // used.
        int[] colors = !useAltColors || colorsAlt == null ? colorsB : colorsAlt;
        return colors[index];
    }
}

/*
 * Normal and pressed color arrays with equal-length state arrays; final fixes only the references,
 * so the elements stay writable.
 */
package app.theme.tokens;

public abstract class ButtonTokens {
    public static final int[] normalColors = new int[]{1970500467, -1979711488, 184549375};
    public static final int[] pressedColors = new int[]{-1889443744, -1543503873};
    public static final int[] normalStates = new int[]{19, 3, 3};
    public static final int[] pressedStates = new int[]{18, 3};
}

// Stand-in for the token helper of the maker's UI library (miuix, not served by any registry):
// only addColors, which app/theme/tokens/ButtonStyle.java calls.
package style;

import app.theme.tokens.ButtonStyle;
import miuix.appcompat.internal.app.widget.d_2;

public final class TokenBuilder {
    private TokenBuilder() {}

    /** Appends the colour/state layers to the builder's style and returns the builder. */
    public static d_2 addColors(d_2 builder, int[] colors, int[] states, int mode) {
        ButtonStyle style = (ButtonStyle) builder.b;
        style.colors = concat(style.colors, colors);
        style.states = concat(style.states, states);
        return builder;
    }

    private static int[] concat(int[] a, int[] b) {
        int[] out = new int[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}

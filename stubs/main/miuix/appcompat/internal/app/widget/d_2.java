// Stand-in for the blend-token builder of the maker's UI library (miuix, not served by any
// registry): only the members that app/theme/tokens/ButtonStyle.java calls. It builds an
// app.theme.tokens.ButtonStyle: style.TokenBuilder.addColors appends colour/state layers, h sets
// the pressed layers, i keeps the disabled layers on the builder.
package miuix.appcompat.internal.app.widget;

import app.theme.tokens.ButtonStyle;

public final class d_2 {
    /** The style being built. */
    public final Object b;
    public final int mode;
    public int[] disabledColors;
    public int[] disabledStates;

    public d_2(int mode) {
        this.mode = mode;
        ButtonStyle style = new ButtonStyle();
        style.colors = new int[0];
        style.states = new int[0];
        this.b = style;
    }

    /** Sets the pressed layers. */
    public void h(int[] colors, int[] states) {
        ButtonStyle style = (ButtonStyle) b;
        style.secondaryColors = colors;
        style.secondaryStates = states;
    }

    /** Keeps the disabled layers. */
    public void i(int[] colors, int[] states) {
        this.disabledColors = colors;
        this.disabledStates = states;
    }
}

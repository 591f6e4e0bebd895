/*
 * Builds theme tokens once, in the static initializer: each block creates a d_2 with 9, passes it
 * through nested TokenBuilder.addColors calls, each given a values array, an equal-length array of
 * small ints and 9, and then calls h and sometimes i on the result. Only the first builder is
 * kept, by casting its b field to ButtonStyle as DEFAULT_STYLE; the others sit in locals or in an
 * unassigned expression and are dropped when the initializer ends. No code in this class writes
 * the four array fields.
 */
package app.theme.tokens;

import miuix.appcompat.internal.app.widget.d_2;
import style.TokenBuilder;

public final class ButtonStyle {
    /**
     * Set once during class initialization; if b is not a ButtonStyle the cast throws, the class
     * fails to initialize, and later uses of it get NoClassDefFoundError.
     */
    public static final ButtonStyle DEFAULT_STYLE;
    public int[] colors;
    public int[] states;
    public int[] secondaryColors;
    public int[] secondaryStates;

    static {
        // Nested calls run innermost first: new d_2(9) gets the first pair and each outer
        // addColors takes the previous call's result. The first eight calls each add one value,
        // four values twice over, paired once with 120 and once with 121; the ninth adds a
        // two-value pair.
        d_2 defaultBuilder = TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(
                TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(
                TokenBuilder.addColors(new d_2(9),
                new int[]{1001501105}, new int[]{120}, 9), new int[]{1001501105}, new int[]{121}, 9),
                new int[]{-2137483112}, new int[]{121}, 9), new int[]{-2137483112}, new int[]{120}, 9),
                new int[]{-1281845096}, new int[]{121}, 9), new int[]{-1281845096}, new int[]{120}, 9),
                new int[]{-6776680}, new int[]{121}, 9), new int[]{-6776680}, new int[]{120}, 9),
                new int[]{-6579301, 268435455}, new int[]{18, 121}, 9);
        // Runs after all nine addColors calls, and b is read only after it, so every call on this
        // builder has run before DEFAULT_STYLE is taken.
        defaultBuilder.h(new int[]{-2140772762, 653390321, 449958353}, new int[]{15, 18, 3});
        DEFAULT_STYLE = (ButtonStyle) defaultBuilder.b;

        // The builders below are created but not stored here.
        d_2 buttonBackground = TokenBuilder.addColors(TokenBuilder.addColors(new d_2(9),
                new int[]{-942879540, 777146962}, new int[]{19, 3}, 9),
                new int[]{-1719697537, -2130772226}, new int[]{15, 21}, 9);
        buttonBackground.h(new int[]{442918502, 861427800}, new int[]{19, 120});
        buttonBackground.i(new int[]{694576742, 1293687836, 436207616}, new int[]{19, 15, 3});

        d_2 checkbox = new d_2(9);
        checkbox.h(new int[]{-2052675930, 486539263}, new int[]{15, 121});
        checkbox.i(new int[]{-1720355467, 1640022208, 1493172224}, new int[]{15, 19, 3});

        // Three addColors calls, innermost first, then h and i; each values array has the same
        // length as the int array it is paired with.
        d_2 checkbox2 = TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(new d_2(9),
                new int[]{1879048192, 335544320}, new int[]{15, 3}, 9),
                new int[]{-428575628, -1722658222, 869388753}, new int[]{15, 18, 3}, 9),
                new int[]{1719105399, 863270004, 855638016}, new int[]{19, 15, 3}, 9);
        checkbox2.h(new int[]{1301254031, 1807794368}, new int[]{121, 18});
        checkbox2.i(new int[]{1305464783, 1388166589, 1895167477}, new int[]{18, 15, 3});

        d_2 checkboxSlider = new d_2(9);
        checkboxSlider.h(new int[]{1718973813, 1640022208}, new int[]{120, 19});
        checkboxSlider.i(new int[]{1299543413, 1640022208, 1493172224}, new int[]{15, 19, 3});

        d_2 progressbar = new d_2(9);
        progressbar.h(new int[]{-855638017, 1593835519, 620756991}, new int[]{19, 121, 3});
        progressbar.i(new int[]{-855638017, -855638017, 1811939327}, new int[]{19, 15, 3});

        d_2 optionSelected = TokenBuilder.addColors(new d_2(9),
                new int[]{-428838800, -871099372}, new int[]{15, 3}, 9);
        optionSelected.h(new int[]{812477805, 1593835519, 1728053247}, new int[]{121, 121, 3});
        optionSelected.i(new int[]{-1284674195, 1728053247, -1459617793}, new int[]{18, 15, 3});

        d_2 realShadow = new d_2(9);
        realShadow.h(new int[]{-1803715203, 1711276032}, new int[]{120, 3});
        realShadow.i(new int[]{-1552056963, 864520071, 1761607680}, new int[]{19, 15, 3});

        // Four addColors calls, innermost first, before h and i.
        d_2 sketchShadow = TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(
                new d_2(9), new int[]{872020473, -1275068417}, new int[]{15, 20}, 9),
                new int[]{1962934272, 1375731712}, new int[]{19, 3}, 9),
                new int[]{-1711276033, -1073741825}, new int[]{15, 3}, 9),
                new int[]{1291845632, -2146299374}, new int[]{19, 3}, 9);
        sketchShadow.h(new int[]{1728053247, -1711933963}, new int[]{121, 3});
        sketchShadow.i(new int[]{-2130706433, 1728053247, -1711933963}, new int[]{15, 18, 3});

        d_2 switchStyle = new d_2(9);
        switchStyle.h(new int[]{-870770407, 1412510001}, new int[]{28, 121});
        switchStyle.i(new int[]{-1037687258, 1415733858}, new int[]{28, 18});

        d_2 textButtonBackground = TokenBuilder.addColors(TokenBuilder.addColors(new d_2(9),
                new int[]{261724569}, new int[]{28}, 9),
                new int[]{1965500199}, new int[]{28}, 9);
        textButtonBackground.h(new int[]{1301714582, 442918502}, new int[]{28, 120});
        textButtonBackground.i(new int[]{1301714582, 862348902}, new int[]{28, 19});

        d_2 textButtonBackgroundRound = new d_2(9);
        textButtonBackgroundRound.h(new int[]{1301714582, 436207616}, new int[]{28, 120});
        textButtonBackgroundRound.i(new int[]{864191106, 721420288}, new int[]{28, 19});

        d_2 textCheck = TokenBuilder.addColors(new d_2(9),
                new int[]{-1474355425, -6645094}, new int[]{28, 15}, 9);
        textCheck.h(new int[]{1723052979, -1637456282}, new int[]{28, 120});
        textCheck.i(new int[]{1723052979, -1634824562, 1577058304}, new int[]{28, 19, 3});

        // Neither this builder nor the result of h is stored. Its second and third addColors calls
        // use the same literals as ButtonTokens.pressedColors with pressedStates and normalColors
        // with normalStates, written out as new arrays, so editing one class does not change the
        // other.
        TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(TokenBuilder.addColors(new d_2(9),
                new int[]{-866033311, 1291845632}, new int[]{28, 19}, 9),
                new int[]{-1889443744, -1543503873}, new int[]{18, 3}, 9),
                new int[]{1970500467, -1979711488, 184549375}, new int[]{19, 3, 3}, 9),
                new int[]{-1502909589, -856295947}, new int[]{18, 3}, 9)
                .h(new int[]{-2141430692, -1088479457}, new int[]{19, 3});
    }
}

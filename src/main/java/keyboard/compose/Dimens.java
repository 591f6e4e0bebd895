package keyboard.compose;

import androidx.compose.ui.unit.Dp;

/**
 * Fixed sizes in Dp for the item list; itemCount is a plain count, not a size.
 */
public abstract class Dimens {

    public static final float itemHeight;

    public static final float itemSpacing;

    public static final int itemCount;

    public static final float itemPadding;

    static {
        itemHeight = (float) 58.55d;
        itemSpacing = (float) 5.1d;
        itemCount = 5;
        // A Dp that is never stored, so this value has no effect.
        float unused = (float) 53.55d;
        itemPadding = (float) 5.17d;
    }
}

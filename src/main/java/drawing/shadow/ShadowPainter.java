/*
 * Holds a path, paints and black shadow colors for shadow drawing, plus static gradient stop and
 * color arrays shared by every instance.
 */
package drawing.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * 阴影绘制用的路径、画笔与渐变参数
 */
public final class ShadowPainter {
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();

    public int ambientAlpha = ColorUtils.setAlphaComponent(0xFF000000, 0x44); // 68
    public int spotAlpha    = ColorUtils.setAlphaComponent(0xFF000000, 0x14); // 20
    public int umbraAlpha   = ColorUtils.setAlphaComponent(0xFF000000, 0x00); // 0

    public final Paint shadowPaint;
    public final Paint outlinePaint;

    {
        // Field initializers above run first, so ambientAlpha is 0x44000000, black at alpha 68;
        // color 0 is fully transparent.
        ambientPaint.setColor(ambientAlpha);
        clearPaint.setColor(0);
    }

    {
        // outlinePaint copies shadowPaint's fill style and flags.
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // A one-time copy: later changes to shadowPaint do not reach outlinePaint.
        outlinePaint = new Paint(shadowPaint);
    }

    /**
     * Each stops array matches its colors array in length.
     */
    public static final float[] AMBIENT_STOPS = {0.0f, 0.5f, 1.0f};
    public static final int[] AMBIENT_COLORS = new int[3];
    public static final float[] SPOT_STOPS = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] SPOT_COLORS = new int[4];
}

/*
 * Draws a filled circle centered in its bounds and scaled by scale, with an optional 2-pixel
 * stroke circle just inside it. Alpha applies to the fill. The stroke alpha switches only when the
 * fill alpha matches one of two preset values. A stroke color of 0 turns off the stroke.
 */
package app.checkbox;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {
    public final int checkedAlpha;
    public final Paint fillPaint = new Paint();
    public final boolean hasStroke;
    public float scale;
    public final Paint strokePaint;
    public final int strokeCheckedAlpha;
    public final int strokeUncheckedAlpha;
    public final int uncheckedAlpha;

    public RingDrawable(int fillColor, int checkedAlpha, int uncheckedAlpha) {
        this(fillColor, checkedAlpha, uncheckedAlpha, 0, 0, 0);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int centerX = (bounds.right + bounds.left) / 2;
        int centerY = (bounds.top + bounds.bottom) / 2;
        // For bounds 0,0,40,30 the center is (20,15) and the radius is min(40,30)/2 = 15. At scale
        // 1 the fill radius is 14 and the stroke radius is 13. Integer division drops half pixels
        // on odd sizes.
        int radius = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2;
        canvas.drawCircle(centerX, centerY, (radius * scale) - 1.0f, fillPaint);
        if (hasStroke) {
            float cx = centerX;
            float cy = centerY;
            float baseRadius = radius;
            float innerRadius = (baseRadius * scale) - 1.0f;
            canvas.drawCircle(cx, cy, innerRadius - 1.0f, strokePaint);
        }
    }

    @Override
    public final int getAlpha() {
        return fillPaint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        if (hasStroke) {
            // Intermediate alphas during an animation leave the stroke alpha unchanged. If both
            // preset alphas are equal, the checked stroke level wins.
            if (alpha == checkedAlpha) {
                strokePaint.setAlpha(strokeCheckedAlpha);
            } else if (alpha == uncheckedAlpha) {
                strokePaint.setAlpha(strokeUncheckedAlpha);
            }
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    public RingDrawable(int fillColor, int checkedAlpha, int uncheckedAlpha, int strokeColor, int strokeCheckedAlpha, int strokeUncheckedAlpha) {
        scale = 1.0f;
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        this.checkedAlpha = checkedAlpha;
        this.uncheckedAlpha = uncheckedAlpha;
        // strokePaint exists even without a stroke, but it stays unconfigured and is not drawn in
        // that case.
        hasStroke = strokeColor != 0;
        Paint paint = new Paint();
        strokePaint = paint;
        if (hasStroke) {
            paint.setAntiAlias(true);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0f);
        }
        this.strokeCheckedAlpha = strokeCheckedAlpha;
        this.strokeUncheckedAlpha = strokeUncheckedAlpha;
    }
}

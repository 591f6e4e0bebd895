/*
 * View that paints a rounded shadow from a ShadowHelper beneath its own content. Layout sizes the
 * helper's bounds and rebuilds a rounded clip path from them. Draw paints the shadow rect with the
 * helper's paint, and density changes make the helper recompute its shadow.
 */
package app.actionbar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.view.View;

import app.resources3.AttrIds;

import app.shadow.ShadowHelper;

import themeutil.ThemeAttrs;

public final class ShadowHostView extends View {
    public float density;
    public int radius;
    public ShadowHelper shadowDrawable;
    public Path clipPath;

    public ShadowHostView(Context context) {
        super(context);
    }

    public void setShadowHostViewRadius(int radius) {
        // Rebuilds the clip path from the current bounds right away; shadowDrawable and clipPath
        // must already be set.
        this.radius = radius;
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.shadowDrawable.bounds, (float)radius, (float)radius, Path.Direction.CW);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.densityDpi == density) {
            return;
        }
        if (shadowDrawable != null) {
            boolean isLightTheme = ThemeAttrs.getBoolean(getContext(), AttrIds.isLightTheme, true);
            // Dots per inch over the 160 baseline gives the scale, so 320 dpi yields 2.0.
            float scaledDensity = (float)newConfig.densityDpi / 160.0f;
            shadowDrawable.updateShadow(isLightTheme, scaledDensity, shadowDrawable.cornerRadius);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        shadowDrawable.setParentsClipChildren(this, true);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (shadowDrawable != null) {
            // Bounds are in local coordinates: left 10 and right 110 give a width of 100 starting
            // at 0.
            shadowDrawable.bounds.set(0.0f, 0.0f, (float) right - left, (float) bottom - top);
            clipPath.reset();
            clipPath.addRoundRect(shadowDrawable.bounds, (float)radius, (float)radius, Path.Direction.CW);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Save and restore bracket the clip so it does not reach later drawing on this canvas.
        canvas.save();
        if (shadowDrawable != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                androidx.compose.ui.text.android.b_2.s(canvas, clipPath);
            }
            float f = (float) radius;
            // The shadow is painted before super.draw, so the view's own content lands on top of
            // it.
            canvas.drawRoundRect(shadowDrawable.bounds, f, f, shadowDrawable.shadowPaint);
        }
        super.draw(canvas);
        canvas.restore();
    }
}

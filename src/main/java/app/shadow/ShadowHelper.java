/*
 * Keeps the shadow state of one view: a Paint whose color and shadow layer updateShadow refreshes
 * from a ShadowParams and an elevation, and a toggle that turns off child clipping on the view's
 * parent and grandparent and later puts back the saved flags. Each part has its own change guard,
 * clipEnabled or elevation, so a repeated call with the same flag does nothing and one with the
 * same elevation only resets the color.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import util.MathUtils;

public final class ShadowHelper {
    public ShadowParams params;
    public RectF bounds;
    public float elevation;
    public int shadowColor;
    /**
     * Must be assigned before updateShadow runs, which calls it without a null check.
     */
    public Paint shadowPaint;
    public boolean clipEnabled;
    public boolean[] savedClipChildren;

    // Turns off clipping on up to two ancestors, restoring their previous state when switched back.
    public void setParentsClipChildren(View view, boolean clip) {
        // Protects the saved array: a second disabling call would otherwise overwrite the original
        // flags with the false values this method set itself.
        if (clipEnabled == clip) return;
        clipEnabled = clip;
        if (clip) {
            savedClipChildren = new boolean[2];
            ViewParent parent = view.getParent();
            for (int i = 0; i < savedClipChildren.length; i++) {
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    savedClipChildren[i] = viewGroup.getClipChildren();
                    viewGroup.setClipChildren(false);
                    parent = parent.getParent();
                } else {
                    break;
                }
            }
        } else {
            ViewParent parent = view.getParent();
            for (int i = 0; i < 2; i++) {
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    // Walks the current ancestor chain, so the saved values reach the same
                    // ViewGroups only if the view still has the parents it had when clipping was
                    // turned off.
                    viewGroup.setClipChildren(savedClipChildren[i]);
                    parent = parent.getParent();
                } else {
                    break;
                }
            }
            savedClipChildren = null;
        }
    }

    public float offsetX;
    public float offsetY;

    public void updateShadow(boolean isDark, float elevation, ShadowParams params) {
        // The color comes from the params argument, which also supplies the scaled offsets
        // and radius.
        shadowColor = isDark ? params.ambientColor : params.spotColor;
        shadowPaint.setColor(shadowColor);

        // elevation starts at 0, so a first call with elevation 0 never sets the shadow layer; a
        // call that only changes the color updates the paint color but leaves the layer with the
        // color it was last given.
        if (this.elevation != elevation) {
            this.elevation = elevation;
            offsetX = MathUtils.scale(elevation, params.offsetX);
            offsetY = MathUtils.scale(elevation, params.offsetY);
            float radius = MathUtils.scale(elevation, params.blurRadius);
            shadowPaint.setShadowLayer(radius, offsetX, offsetY, shadowColor);
        }
    }
}

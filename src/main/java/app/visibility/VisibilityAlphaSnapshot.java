/*
 * Records a view together with its visibility and alpha as read at construction. Later changes to
 * the view are not reflected in the stored values.
 */
package app.visibility;

import android.view.View;

public final class VisibilityAlphaSnapshot {
    public final float alpha;
    public final View view;
    public final int visibility;

    public VisibilityAlphaSnapshot(View source) {
        View target = source;
        this.view = target;
        this.visibility = target.getVisibility();
        this.alpha = target.getAlpha();
    }
}

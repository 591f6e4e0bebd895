/*
 * Mirrors hover enter and exit into the view's hovered state. It returns false so that the view's
 * own onHoverEvent still runs.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

public final class HoverStateListener implements View.OnHoverListener {
    public final int mode;

    public HoverStateListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onHover(View view, MotionEvent event) {
        if (mode != 0) {
            // Other hover actions, such as HOVER_MOVE, leave the state unchanged.
            if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                view.setHovered(true);
            } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                view.setHovered(false);
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                view.setHovered(true);
            } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                view.setHovered(false);
            }
        }
        return false;
    }
}

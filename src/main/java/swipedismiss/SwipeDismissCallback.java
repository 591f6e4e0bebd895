/*
 * Drives horizontal swipe-to-dismiss for one SwipeDismissBehavior. R0 records the pointer and
 * start position, w clamps the drag to the sides that behavior.d and the layout direction allow,
 * T0 fades the view with distance, and U0 chooses between dismissing and returning and starts the
 * settle. R0 sets activePointerId and initialLeft, the other methods read them, and -1 means no
 * pointer is active.
 */
package swipedismiss;

import a1.d_2;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.g1_2;
import androidx.core.view.p0_2;
import androidx.core.view.q0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends d_2 {
    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final boolean E1(int pointerId, View view) {
        int activeId = this.activePointerId;
        // A second pointer cannot capture while another one is active, and behavior.r must also
        // accept the view.
        return (activeId == -1 || activeId == pointerId) && this.behavior.r(view);
    }

    @Override
    public final void R0(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.c is true only for the duration of the disallow-intercept request.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void S0(int state) {
        // The state is ignored; this call only dereferences behavior.
        this.behavior.getClass();
    }

    @Override
    public final void T0(View view, int left, int top) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float fadeStart = view.getWidth() * swipeDismissBehavior.f;
        float fadeEnd = view.getWidth() * swipeDismissBehavior.g;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            // Alpha falls linearly between the two thresholds. Width 200 with f 0.1 and g 0.6
            // gives 20 and 120, so a 70px drag gives 1 - 50/100 = 0.5.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override
    public final void U0(View view, float xVelocity, float yVelocity) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int targetLeft;
        // Decides whether the view is dismissed and where it settles.
        decide:
        {
            if (xVelocity != 0.0f) {
                WeakHashMap weakHashMap = g1_2.a;
                boolean isRtl = q0_2.d(view) == 1;
                int direction = swipeDismissBehavior.d;
                // With nonzero velocity, d 2 dismisses in either direction, d 0 needs positive
                // velocity in LTR and negative velocity in RTL, d 1 needs the opposite, and any
                // other d value returns the view.
                if (direction != 2 && (direction == 0 ? (isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f))
                        : (direction != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f))))) {
                    targetLeft = this.initialLeft;
                    dismiss = false;
                    break decide;
                }
            } else {
                int distance = view.getLeft() - this.initialLeft;
                // Without velocity the drag must reach width times e. Width 200 and e 0.5 need
                // 100px, so a 60px drag springs back.
                int threshold = Math.round(view.getWidth() * swipeDismissBehavior.e);
                if (Math.abs(distance) < threshold) {
                    targetLeft = this.initialLeft;
                    dismiss = false;
                    break decide;
                }
            }
            // A leftward fling always exits to the left. Otherwise the side of the start the view
            // is on picks the exit, one full width away.
            if (!(xVelocity < 0.0f)) {
                int left = view.getLeft();
                int startLeft = this.initialLeft;
                if (left >= startLeft) {
                    targetLeft = startLeft + width;
                } else {
                    targetLeft = this.initialLeft - width;
                }
            } else {
                targetLeft = this.initialLeft - width;
            }
        }
        // The settle runnable is posted only when behavior.a.o(targetLeft, top) returns true.
        if (swipeDismissBehavior.a.o(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap2 = g1_2.a;
            p0_2.m(view, settleRunnable);
        }
    }

    @Override
    public final int p0(View view) {
        return view.getWidth();
    }

    @Override
    public final int w(View view, int left) {
        int max;
        int min;
        WeakHashMap weakHashMap = g1_2.a;
        boolean isRtl = q0_2.d(view) == 1;
        int direction = this.behavior.d;
        if (direction == 0) {
            if (isRtl) {
                min = this.initialLeft - view.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.initialLeft - view.getWidth();
            max = view.getWidth() + this.initialLeft;
        } else if (isRtl) {
            min = this.initialLeft;
            max = view.getWidth() + min;
        } else {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft;
        }
        // For d 0 in LTR with initialLeft 0 and width 200, left -30 clamps to 0 and 250 clamps to
        // 200. d values other than 0 and 1 allow a full width in either direction.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int x(View view, int top) {
        // Returning the current top every time pins the view vertically.
        return view.getTop();
    }
}

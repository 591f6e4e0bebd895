package app.sheet;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import animation.MotionUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Window-insets animation callback that translates the view vertically to
 * track the IME animation.
 */
public final class ViewOffsetCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location;
    public int initialY;
    public int translationY;

    public ViewOffsetCallback(View v) {
        super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP);
        this.location = new int[2];

        this.view = v;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        // Clears the offset so the view rests at its laid-out position, even if the last progress
        // step did not reach 0.
        this.view.setTranslationY(0.0f);
    }

    /**
     * Captures the view's current Y position before the animation starts.
     */
    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View v = this.view;
        int[] loc = this.location;
        v.getLocationOnScreen(loc);
        this.initialY = loc[1];
    }

    /**
     * Interpolates the vertical translation back to zero as the IME animation progresses.
     */
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        Iterator iter = runningAnimations.iterator();
        while (iter.hasNext()) {
            WindowInsetsAnimationCompat anim = (WindowInsetsAnimationCompat) iter.next();
            // Only the first running animation with bit 8 set in c() drives the offset; the others
            // are ignored.
            if ((anim.getTypeMask() & 8) != 0) {
                // Interpolates from the start offset toward 0 by b().
                float interpolated = MotionUtils.lerpInt(this.translationY, 0, anim.getInterpolatedFraction());
                this.view.setTranslationY(interpolated);
                break;
            }
        }
        return insets;
    }

    /**
     * Computes the translation delta between the view's position captured in
     * {@link #onPrepare} and its current position.
     */
    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        View v = this.view;
        int[] loc = this.location;
        v.getLocationOnScreen(loc);
        int finalY = loc[1];
        // Positive when the view moved up. For example, initialY 1200 and finalY 900 give 300,
        // which draws the view at 1200 again.
        int delta = this.initialY - finalY;
        this.translationY = delta;
        v.setTranslationY((float) delta);
        return bounds;
    }
}

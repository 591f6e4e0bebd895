/*
 * Static wrappers over the window insets animation API. They build bounds and animation objects,
 * take direct control of inset animations, and push inset values to a controller.
 */
package ai.screen;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsApi30Helper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void controlInsetsAnimation(
            WindowInsetsController controller,
            int types,
            CancellationSignal cancel,
            WindowInsetsAnimationControlListener listener
    ) {
        // A duration of -1 and a null interpolator declare that the animation has no fixed length
        // or curve, so its progress comes only from the listener's controller calls.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancel, listener);
    }

    public static void noop() {
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha is fixed at fully opaque and the reported fraction at 0.
        controller.setInsetsAndAlpha(insets, 1.0F, 0.0F);
    }
}

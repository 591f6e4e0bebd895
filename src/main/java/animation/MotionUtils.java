/*
 * Shared interpolator instances plus float and int linear interpolation; MotionSpec maps platform
 * interpolators onto these curves.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** Interpolators and interpolation helpers for motion. */
public abstract class MotionUtils {
  public static final LinearInterpolator LINEAR = new LinearInterpolator();

  public static final FastOutSlowInInterpolator ACCELERATE_DECELERATE = new FastOutSlowInInterpolator();
  public static final FastOutLinearInInterpolator ACCELERATE = new FastOutLinearInInterpolator();
  public static final LinearOutSlowInInterpolator DECELERATE = new LinearOutSlowInInterpolator();

  static {
    new DecelerateInterpolator();
  }

  public static float lerp(float f, float f2, float f3) {
    // Returns f at f3 = 0 and f2 at f3 = 1, and extrapolates outside that range; for example,
    // lerp(10, 20, 0.5) = 15.
    return (f2 - f) * f3 + f;
  }

  public static float clampedLerp(float f, float f2, float f3, float f4, float f5) {
    // Returns f when f5 <= f3 and f2 when f5 >= f4, and otherwise maps f5 linearly: clampedLerp(0,
    // 100, 10, 20, 15) gives (15 - 10) / (20 - 10) = 0.5, then 50.
    return f5 <= f3 ? f : f5 >= f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
  }

  public static int lerpInt(int i, int i2, float f) {
    // Rounds the scaled difference before adding i: lerpInt(0, 3, 0.5) = 0 + round(1.5) = 2.
    return Math.round(((float) (i2 - i)) * f) + i;
  }
}

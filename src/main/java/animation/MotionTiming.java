/*
 * A plain mutable holder: public fields with Java's zero and null defaults and no checks on their
 * values.
 */
package animation;

import android.animation.TimeInterpolator;

/** When and how one property of a {@link MotionSpec} animates: delay, duration, curve and repeats. */
public final class MotionTiming {
  public long delay;
  public long duration;
  public TimeInterpolator interpolator;
  public int repeatCount;
  public int repeatMode;
}

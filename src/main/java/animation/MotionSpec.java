/*
 * Builds a per-property motion description from an animator resource. load inflates the resource
 * and passes its ObjectAnimator children to createFromAnimators. For each child,
 * createFromAnimators records the keyframe values and a MotionTiming (delay, duration,
 * interpolator, repeat count and mode) under the child's property name. Platform accelerate and
 * decelerate interpolators are swapped for the MotionUtils curves. Equality and hashing depend on
 * the timings alone.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

/** Timing and property values for each animated property, loaded from an animator resource. */
public final class MotionSpec {
  /**
   * Maps property name to its MotionTiming; this map is the sole basis of equals and hashCode.
   */
  public final SimpleArrayMap timings = new SimpleArrayMap();

  /**
   * Maps property name to the array returned by ObjectAnimator.getValues(); equals ignores it.
   */
  public final SimpleArrayMap propertyValues = new SimpleArrayMap();

  /**
   * Returns null, with a warning that names the id in hex, when inflation yields null or anything
   * throws, including the IllegalArgumentException from createFromAnimators.
   */
  public static MotionSpec load(Context context, int animationResourceId) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, animationResourceId);
      if (animator instanceof AnimatorSet) {
        // Only direct children are used, so a nested AnimatorSet fails the ObjectAnimator check
        // and load returns null.
        return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
      }
      if (animator != null) {
        ArrayList<Animator> animatorList = new ArrayList<>();

        animatorList.add(animator);

        return createFromAnimators(animatorList);
      } else {
        return null;
      }
    } catch (Exception e) {
      Log.w(
          "MotionSpec", "Can't load animation resource ID #0x"
                  + Integer.toHexString(animationResourceId),
          e);

      return null;
    }
  }

  public static MotionSpec createFromAnimators(ArrayList<Animator> childAnims) {
    MotionSpec motionSpec = new MotionSpec();

    // A later child with the same property name replaces the earlier entry in both maps.
    for (int i = 0, size = childAnims.size(); i < size; i++) {
      Animator childAnim = childAnims.get(i);
      if (!(childAnim instanceof ObjectAnimator)) {
        throw new IllegalArgumentException(
                "Animator must be an ObjectAnimator: " + childAnim);
      }
      ObjectAnimator childObjectAnim = (ObjectAnimator) childAnim;

      motionSpec.propertyValues.put(childObjectAnim.getPropertyName(), childObjectAnim.getValues());

      String propertyName = childObjectAnim.getPropertyName();
      long startDelay = childObjectAnim.getStartDelay();
      long duration = childObjectAnim.getDuration();

      TimeInterpolator interpolator = childObjectAnim.getInterpolator();

      // Map the platform interpolators onto the shared curves; any other interpolator is kept as is
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        // A null interpolator also gets the accelerate-decelerate curve.
        interpolator = MotionUtils.ACCELERATE_DECELERATE;
      } else if (interpolator instanceof AccelerateInterpolator) {
        interpolator = MotionUtils.ACCELERATE;
      } else if (interpolator instanceof DecelerateInterpolator) {
        interpolator = MotionUtils.DECELERATE;
      }

      MotionTiming timing = new MotionTiming();

      timing.repeatCount = 0;
      timing.repeatMode = 1;

      timing.delay = startDelay;
      timing.duration = duration;
      timing.interpolator = interpolator;
      timing.repeatCount = childObjectAnim.getRepeatCount();
      timing.repeatMode = childObjectAnim.getRepeatMode();
      motionSpec.timings.put(propertyName, timing);
    }

    return motionSpec;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MotionSpec)) {
      return false;
    }

    MotionSpec that = (MotionSpec) o;

    // Specs that differ only in propertyValues are equal, and hashCode follows the same rule.
    return timings.equals(that.timings);
  }

  @Override
  public int hashCode() {
    return timings.hashCode();
  }

  @Override
  public String toString() {
    // Because of the identity hash, equal specs print differently.
    return "\n"
            + MotionSpec.class.getName()
            + '{'
            + Integer.toHexString(System.identityHashCode(this))
            + " timings: "
            + timings
            + "}\n";
  }
}

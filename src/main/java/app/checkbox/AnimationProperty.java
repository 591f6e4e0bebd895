/*
 * One float property class whose kind picks the value a spring reads and writes. Kind 0 maps to
 * the owner drawable's field c, kind 1 maps to the target drawable's field d clamped to 0..1, and
 * kind 2 maps to the owner's three layer scales plus progress. Any other kind maps to a
 * RingDrawable's fill alpha as a 0..1 fraction. CheckBoxAnimator creates one instance per kind and
 * passes them to its springs.
 */
package app.checkbox;

import miuix.animation.property.FloatProperty;
import miuix.internal.view.CheckBoxAnimatedStateListDrawable;

public final class AnimationProperty extends FloatProperty {
    public final CheckBoxAnimator owner;
    public final int kind;

    public AnimationProperty(CheckBoxAnimator owner, String name, int kind) {
        super(name);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final float getValue(Object target) {
        int variant = kind;
        CheckBoxAnimator animator = owner;
        switch (variant) {
            case 0:
            case 1:
                CheckBoxAnimatedStateListDrawable drawable = (CheckBoxAnimatedStateListDrawable) target;
                float value;
                switch (variant) {
                    case 0:
                        // Kind 0 reads through the owner, so the target passed in is cast but its
                        // value is not used.
                        value = animator.drawable.c;
                        break;
                    default:
                        value = drawable.d;
                        break;
                }
                return value;
            case 2:
                CheckBoxAnimator checkBoxAnimator = (CheckBoxAnimator) target;
                // Returns progress, which the setter keeps equal to the three layer scales.
                return animator.progress;
            default:
                RingDrawable ringDrawable = (RingDrawable) target;
                // Converts 0..255 alpha to a fraction, so 127 gives about 0.498.
                return ringDrawable.fillPaint.getAlpha() / 255.0f;
        }
    }

    @Override
    public final void setValue(Object target, float value) {
        int variant = kind;
        CheckBoxAnimator animator = owner;
        float alpha;
        switch (variant) {
            case 0:
            case 1:
                CheckBoxAnimatedStateListDrawable drawable = (CheckBoxAnimatedStateListDrawable) target;
                switch (variant) {
                    case 0:
                        animator.drawable.c = value;
                        return;
                    default:
                        float x = value;
                        // Clamps into 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                        if (x > 1.0f) {
                            x = 1.0f;
                        }
                        if (!(x < 0.0f)) {
                            alpha = x;
                        } else {
                            alpha = 0.0f;
                        }
                        drawable.d = alpha;
                        return;
                }
            case 2:
                CheckBoxAnimator checkBoxAnimator = (CheckBoxAnimator) target;
                // One value drives all three layers, so they scale together. Progress stores it
                // for ProgressUpdateListener.
                animator.borderLayer.scale = value;
                animator.backgroundLayer.scale = value;
                animator.checkLayer.scale = value;
                animator.progress = value;
                return;
            default:
                float newValue = value;
                RingDrawable ringDrawable = (RingDrawable) target;
                if (newValue > 1.0f) {
                    newValue = 1.0f;
                }
                if (!(newValue < 0.0f)) {
                    alpha = newValue;
                } else {
                    alpha = 0.0f;
                }
                // Truncates the scaled value, so 0.5 gives 127.5 and then 127, and 1.0 gives 255.
                // Going through setAlpha also switches the stroke alpha at the two preset levels.
                float alphaPercent = alpha * 255.0f;
                int alphaInt = (int) alphaPercent;
                ringDrawable.setAlpha(alphaInt);
                return;
        }
    }
}

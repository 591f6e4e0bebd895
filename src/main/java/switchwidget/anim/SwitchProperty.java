/*
 * Adapts fields to spring animations by kind: 0, 1 and 2 read and write owner's currentOffset,
 * thumbX and thumbAlpha, ignoring the object argument, while any other kind reads and writes g on
 * the SeekBarBackGroundShapeDrawable passed in.
 */
package switchwidget.anim;

import miuix.androidbasewidget.internal.view.SeekBarBackGroundShapeDrawable;
import miuix.animation.property.FloatProperty;

/**
 * SpringAnimation 用的 FloatProperty.
 * 通过 kind 区分读写 SwitchAnimator 的偏移 / thumbX / thumbAlpha, 其余读写 SeekBarBackGroundShapeDrawable.
 */
public final class SwitchProperty extends FloatProperty {
    public final Object owner;
    public final int kind;

    /**
     * owner must be a SwitchAnimator for kinds 0 to 2 or the casts throw.
     */
    public SwitchProperty(int kind, String name, Object owner) {
        super(name);
        this.kind = kind;
        this.owner = owner;
    }

    public final float getAnimatorValue() {
        switch (kind) {
            case 0:  return ((SwitchAnimator) owner).currentOffset;
            case 1:  return ((SwitchAnimator) owner).thumbX;
            // Every kind other than 0 and 1 lands here, but only kind 2 reaches this method.
            default: return ((SwitchAnimator) owner).thumbAlpha;
        }
    }

    public final void setAnimatorValue(float value) {
        switch (kind) {
            case 0: {
                SwitchAnimator animator = (SwitchAnimator) owner;
                // Truncates toward zero, so 12.9 becomes 12; invalidate makes the button redraw at
                // the new offset.
                animator.currentOffset = (int) value;
                animator.compoundButton.invalidate();
                break;
            }
            case 1:
                ((SwitchAnimator) owner).thumbX = value;
                break;
            default:
                ((SwitchAnimator) owner).thumbAlpha = value;
                break;
        }
    }

    @Override
    public final float getValue(Object object) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return getAnimatorValue();
            default:
                // object must be a SeekBarBackGroundShapeDrawable or the cast throws.
                return ((SeekBarBackGroundShapeDrawable) object).g;
        }
    }

    @Override
    public final void setValue(Object object, float value) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                setAnimatorValue(value);
                break;
            default:
                ((SeekBarBackGroundShapeDrawable) object).g = value;
                break;
        }
    }
}

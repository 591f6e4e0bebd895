/*
 * Holds a switch's thumb animation state and drives it with springs: setCheckedAnimated flips the
 * CompoundButton, settles offset and alpha, then springs the offset toward its target and runs the
 * matching fade. SwitchProperty reads and writes the animated fields; createSmoothDrawable and
 * updateDrawableStates set up and refresh the drawables.
 */
package switchwidget.anim;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import androidx.activity.j_2;

import listener.CheckBoxUpdateListener;
import miuix.animation.physics.SpringAnimation;
import miuix.smooth.SmoothContainerDrawable2;

/**
 * Switch 拇指位移与淡入淡出弹簧动画的状态与控制.
 */
public final class SwitchAnimator {
    // --- 基础字段 ---
    public int currentOffset;           // 由 springProperty 读写的当前偏移
    public int trackInset;
    public int checkedPosition;
    public int trackWidth, trackHeight;
    public int shadowPadding;
    public int height;
    public int uncheckedOffset;
    public int checkedOffset;           // 启用态的目标偏移
    public int thumbRange;
    public int insetTop, insetLeft;
    public int alpha;

    public boolean useSmoothCorners;

    public SpringAnimation positionSpring;
    public SpringAnimation thumbYSpring;
    public CheckBoxUpdateListener updateListener;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public SwitchProperty springProperty;

    /**
     * Rest state for snapping and fade choice; setCheckedAnimated sets it only from
     * pendingChecked.
     */
    public boolean currentChecked;

    public Rect thumbBounds;

    public float thumbOffsets[];
    public float dampingDistance;

    public int thumbWidth;
    public int cornerRadius;
    public boolean hasThumbShadow;

    public Drawable backgroundDrawable, thumbDrawable, shadowDrawable, foregroundDrawable, overlayDrawable;
    public StateListDrawable stateDrawable;
    public float thumbX, thumbAlpha;
    public SpringAnimation fadeInSpring, fadeOutSpring, thumbXSpring;

    public CompoundButton compoundButton;

    public boolean pressed;
    /**
     * When set, the next real state change applies these values once; -1 marks them consumed.
     */
    public boolean hasPendingState;
    public int pendingOffset, pendingAlpha;
    public float pendingPosition;
    public boolean pendingChecked;

    // setChecked + fade springs 实现
    public final void setCheckedAnimated(boolean checked) {
        CompoundButton view = compoundButton;
        // Only a real state change updates fields and notifies the listener; compoundButton and
        // both fade springs have no null checks.
        if (checked != view.isChecked()) {
            view.setChecked(checked);
            // With no spring running, snap to the stored currentChecked, not the new value: true
            // gives checkedOffset and 255, false 0 and 0.
            boolean posRunning = positionSpring != null && positionSpring.isRunning();
            if (!posRunning) {
                currentOffset = currentChecked ? checkedOffset : 0;
                alpha = currentChecked ? 255 : 0;
            }
            if (hasPendingState) {
                currentOffset = pendingOffset;
                alpha = pendingAlpha;
                thumbAlpha = pendingPosition;
                currentChecked = pendingChecked;
                hasPendingState = false;
                pendingOffset = -1;
                pendingAlpha = -1;
                pendingPosition = -1.0f;
            }
            // With currentChecked true a fade-out stops, and unchecking with no fade-in running
            // pins thumbAlpha at 1; the next block mirrors this.
            if (currentChecked) {
                if (fadeOutSpring.isRunning()) {
                     fadeOutSpring.cancel();
                }
                if (!fadeInSpring.isRunning() && !checked) {
                    thumbAlpha = 1.0f;
                }
            }
            if (!currentChecked) {
                if (fadeInSpring.isRunning()) {
                     fadeInSpring.cancel();
                }
                if (!fadeOutSpring.isRunning() && checked) {
                    thumbAlpha = 0.0f;
                }
            }
            if (checkedChangeListener != null) {
                CompoundButton b = compoundButton;
                checkedChangeListener.onCheckedChanged(b, b.isChecked());
            }
        }
        int target = checked ? checkedOffset : 0;
        j_2 endAction = new j_2(this, 19);
        // Cancel the old spring before a new one replaces it, so the two do not both drive
        // currentOffset.
        if (positionSpring != null && positionSpring.isRunning()) {
            positionSpring.cancel();
        }
        // If the button did not end up in the requested state, no spring starts.
        if (checked != view.isChecked()) return;
        positionSpring = new SpringAnimation(view, springProperty, target);
        // Fixed stiffness with damping ratio 0.7, below 1, so the thumb overshoots a little before
        // settling.
        positionSpring.getSpring().setStiffness(986.96f);
        positionSpring.getSpring().setDampingRatio(0.7f);
        positionSpring.addUpdateListener(updateListener);
        positionSpring.addEndListener(new SpringEndCallback(endAction));
        positionSpring.start();

        // Start the new state's fade unless running, then cancel the opposite one if running.
        if (checked) {
            if (!fadeInSpring.isRunning()) fadeInSpring.start();
            if (!fadeOutSpring.isRunning()) return;
            fadeOutSpring.cancel();
        } else {
            if (!fadeOutSpring.isRunning()) fadeOutSpring.start();
            if (!fadeInSpring.isRunning()) return;
            fadeInSpring.cancel();
        }
    }

    // 圆角 Drawable 包装
    public final SmoothContainerDrawable2 createSmoothDrawable(Drawable inner) {
        SmoothContainerDrawable2 d = new SmoothContainerDrawable2();
        d.d(compoundButton.getLayerType());
        d.c(trackInset);
        d.b(inner);
        int il = insetLeft;
        int at = insetTop;
        // Inset on every side: width 100, height 40, insetLeft 4 and insetTop 2 give bounds (4, 2,
        // 96, 38).
        d.setBounds(new Rect(il, at, width - il, height - at));
        return d;
    }

    public final void updateDrawableStates() {
        // Only backgroundDrawable is null-checked, so the other four must be set whenever it is.
        if (backgroundDrawable != null) {
            backgroundDrawable.setState(compoundButton.getDrawableState());
            thumbDrawable.setState(compoundButton.getDrawableState());
            stateDrawable.setState(compoundButton.getDrawableState());
            foregroundDrawable.setState(compoundButton.getDrawableState());
            overlayDrawable.setState(compoundButton.getDrawableState());
        }
    }

    public int width;
}

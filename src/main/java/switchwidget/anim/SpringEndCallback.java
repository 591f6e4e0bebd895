/*
 * Adapts a Runnable to a spring end listener: onAnimationEnd runs it on every end, canceled or
 * not, ignoring final value and velocity.
 */
package switchwidget.anim;

import androidx.activity.j_2;

import miuix.animation.physics.DynamicAnimation;

/**
 * 动画结束时执行给定的 Runnable
 */
public final class SpringEndCallback implements DynamicAnimation.OnAnimationEndListener {
    public final Runnable endAction;
    public SpringEndCallback(j_2 runnable) { this.endAction = runnable; }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled,
                               float value, float velocity) {
        endAction.run();
    }
}

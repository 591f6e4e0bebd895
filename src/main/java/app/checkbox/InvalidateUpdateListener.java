/*
 * Spring update listener that invalidates the owner's drawable on every frame, ignoring the value
 * and velocity it receives.
 */
package app.checkbox;

import miuix.animation.physics.DynamicAnimation;

public final class InvalidateUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public InvalidateUpdateListener(CheckBoxAnimator outer) {
        this.owner = outer;
    }

    public final CheckBoxAnimator owner;

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float f, float f2) {
        owner.drawable.invalidateSelf();
    }
}

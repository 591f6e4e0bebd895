/*
 * On each frame of its springs, it copies the owner's progress into the drawable's field c and
 * invalidates the drawable.
 */
package app.checkbox;

import miuix.animation.physics.DynamicAnimation;
import miuix.internal.view.CheckBoxAnimatedStateListDrawable;

public final class ProgressUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public ProgressUpdateListener(CheckBoxAnimator owner) {
        this.owner = owner;
    }

    public final CheckBoxAnimator owner;

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float progress, float velocity) {
        CheckBoxAnimatedStateListDrawable drawable = owner.drawable;
        // Reads progress from the owner rather than from the callback argument, because the kind-2
        // setter stores it there.
        drawable.c = owner.progress;
        drawable.invalidateSelf();
    }
}

/*
 * Builds the animation model for one checkbox drawable from three RingDrawable layers and ten
 * preconfigured springs, which animate layer scale, layer alpha and the drawable's fields. Springs
 * that target this object use the shared kind-2 property, which moves all three layer scales and
 * progress together. ProgressUpdateListener then copies progress into the drawable on each frame.
 * The constructor only configures the springs and starts none of them.
 */
package app.checkbox;

import miuix.animation.physics.SpringAnimation;
import miuix.internal.view.CheckBoxAnimatedStateListDrawable;

import listener.CheckBoxUpdateListener;

public final class CheckBoxAnimator {
    public final RingDrawable backgroundLayer;
    public final RingDrawable borderLayer;
    public final boolean checked;
    public final int checkedAlpha;
    public final RingDrawable checkLayer;

    public final SpringAnimation contentAlphaAnim;
    public final SpringAnimation borderAnim;
    public final SpringAnimation scaleCheckedAnim;
    public final SpringAnimation backgroundAlphaAnim;
    public final SpringAnimation backgroundAlphaSettle;
    public final SpringAnimation checkAnim;
    public final SpringAnimation contentAnim;
    public final SpringAnimation checkAlphaAnim;
    public final SpringAnimation scaleAnim;
    public final SpringAnimation scaleSettle;
    /**
     * Mirrors the three layer scales whenever it is written through the kind-2 property. It starts
     * at 1 to match RingDrawable's default scale.
     */
    public float progress;
    public final int uncheckedAlpha;
    public final CheckBoxAnimatedStateListDrawable drawable;

    public CheckBoxAnimator(CheckBoxAnimatedStateListDrawable drawable, boolean checked, int borderColor, int backgroundColor, int checkColor, int checkedAlpha, int uncheckedAlpha, int strokeColor, int strokeCheckedAlpha, int strokeUncheckedAlpha) {
        CheckBoxUpdateListener checkBoxUpdateListener = new CheckBoxUpdateListener(this, 1);
        ProgressUpdateListener progresUpdateListener = new ProgressUpdateListener(this);
        // Two properties share the name Scale but differ by kind. Kind 0 writes the drawable's
        // field c, while kind 2 writes the layer scales and progress.
        AnimationProperty scaleProp = new AnimationProperty(this, "Scale", 0);
        AnimationProperty contentAlphaProp = new AnimationProperty(this, "ContentAlpha", 1);
        AnimationProperty layerScaleProp = new AnimationProperty(this, "Scale", 2);
        AnimationProperty alphaProp = new AnimationProperty(this, "Alpha", 3);

        this.progress = 1.0f;
        this.checkedAlpha = checkedAlpha;
        this.uncheckedAlpha = uncheckedAlpha;
        this.checked = checked;
        // Only the border layer gets stroke arguments. The other two layers pass stroke color 0
        // and therefore draw no stroke.
        this.borderLayer = new RingDrawable(borderColor, checkedAlpha, uncheckedAlpha, strokeColor, strokeCheckedAlpha, strokeUncheckedAlpha);
        // Starting alphas: the border uses checkedAlpha, which also sets its stroke to
        // strokeCheckedAlpha. The background is hidden at 0 and the check is opaque at 255.
        this.borderLayer.setAlpha(checkedAlpha);
        this.backgroundLayer = new RingDrawable(backgroundColor, checkedAlpha, uncheckedAlpha);
        this.backgroundLayer.setAlpha(0);
        this.checkLayer = new RingDrawable(checkColor, checkedAlpha, uncheckedAlpha);
        this.checkLayer.setAlpha(255);
        this.drawable = drawable;

        // --- Scale ---
        SpringAnimation scaleCheckedSpringAnim = new SpringAnimation(this, layerScaleProp, 0.85f);
        // Springs the layer scale toward 0.85. Its listener copies each new value into the
        // drawable's field c.
        scaleCheckedAnim = scaleCheckedSpringAnim;
        scaleCheckedSpringAnim.getSpring().setStiffness(986.96f);
        scaleCheckedSpringAnim.getSpring().setDampingRatio(0.99f);
        scaleCheckedSpringAnim.getSpring().setFinalPosition(0.85f);
        scaleCheckedSpringAnim.setMinimumVisibleChange(0.002f);
        scaleCheckedSpringAnim.addUpdateListener(progresUpdateListener);

        SpringAnimation borderSpringAnim = new SpringAnimation(this, layerScaleProp, 1.0f);
        borderAnim = borderSpringAnim;
        borderSpringAnim.getSpring().setStiffness(986.96f);
        // Damping 0.6 lets this spring back to 1.0 overshoot, unlike the 0.99 springs. Because it
        // only invalidates, field c is not updated from it.
        borderSpringAnim.getSpring().setDampingRatio(0.6f);
        borderSpringAnim.setMinimumVisibleChange(0.002f);
        borderSpringAnim.addUpdateListener(new InvalidateUpdateListener(this));

        SpringAnimation contentAlphaSpringAnim = new SpringAnimation(drawable, contentAlphaProp, 0.5f);
        contentAlphaAnim = contentAlphaSpringAnim;
        contentAlphaAnim.getSpring().setStiffness(986.96f);
        contentAlphaAnim.getSpring().setDampingRatio(0.99f);
        // 0.00390625 is 1/256. The alpha springs use this threshold, while the scale springs use
        // 0.002.
        contentAlphaAnim.setMinimumVisibleChange(0.00390625f);
        contentAlphaAnim.addUpdateListener(checkBoxUpdateListener);

        // --- BackgroundAlpha ---
        backgroundAlphaAnim = new SpringAnimation(backgroundLayer, alphaProp, 0.1f);
        // Both background springs drive backgroundLayer through the kind-3 property, one toward
        // 0.1 and one back to 0.
        backgroundAlphaAnim.getSpring().setStiffness(986.96f);
        backgroundAlphaAnim.getSpring().setDampingRatio(0.99f);
        backgroundAlphaAnim.setMinimumVisibleChange(0.00390625f);
        backgroundAlphaAnim.addUpdateListener(checkBoxUpdateListener);

        backgroundAlphaSettle = new SpringAnimation(backgroundLayer, alphaProp, 0.0f);
        backgroundAlphaSettle.getSpring().setStiffness(986.96f);
        backgroundAlphaSettle.getSpring().setDampingRatio(0.99f);
        backgroundAlphaSettle.setMinimumVisibleChange(0.00390625f);
        backgroundAlphaSettle.addUpdateListener(checkBoxUpdateListener);

        // --- Check ---
        checkAnim = new SpringAnimation(checkLayer, alphaProp, 1.0f);
        // Raises the check alpha to 1 with some bounce from damping 0.7. The property clamps any
        // overshoot, so alpha never exceeds 255.
        checkAnim.getSpring().setStiffness(986.96f);
        checkAnim.getSpring().setDampingRatio(0.7f);
        checkAnim.setMinimumVisibleChange(0.00390625f);
        checkAnim.addUpdateListener(checkBoxUpdateListener);

        // Content
        contentAnim = new SpringAnimation(drawable, contentAlphaProp, 1.0f);
        // Lower stiffness and damping 0.6 make this spring toward 1 slower and bouncier than the
        // 0.5 one, and the setter clamps its overshoot at 1.
        contentAnim.getSpring().setStiffness(438.64f);
        contentAnim.getSpring().setDampingRatio(0.6f);
        contentAnim.setMinimumVisibleChange(0.00390625f);
        contentAnim.addUpdateListener(checkBoxUpdateListener);

        // --- Check Alpha ---
        checkAlphaAnim = new SpringAnimation(checkLayer, alphaProp, 0.0f);
        checkAlphaAnim.getSpring().setStiffness(986.96f);
        checkAlphaAnim.getSpring().setDampingRatio(0.99f);
        checkAlphaAnim.setMinimumVisibleChange(0.00390625f);
        checkAlphaAnim.addUpdateListener(checkBoxUpdateListener);

        // --- Scale ---
        scaleAnim = new SpringAnimation(drawable, scaleProp, 1.0f);
        scaleAnim.getSpring().setStiffness(438.64f);
        scaleAnim.getSpring().setDampingRatio(0.6f);
        scaleAnim.setMinimumVisibleChange(0.002f);
        scaleAnim.addUpdateListener(checkBoxUpdateListener);
        // The start velocity is 5 when checked and 10 otherwise, and it is stored now for use
        // whenever this spring starts.
        scaleAnim.setStartVelocity(checked ? 5.0f : 10.0f);

        // Like scaleCheckedAnim, but it shrinks the layers toward 0.3 and mirrors each value into
        // field c.
        scaleSettle = new SpringAnimation(this, layerScaleProp, 0.3f);
        scaleSettle.getSpring().setStiffness(986.96f);
        scaleSettle.getSpring().setDampingRatio(0.99f);
        scaleSettle.setMinimumVisibleChange(0.002f);
        scaleSettle.addUpdateListener(progresUpdateListener);
    }
}

package app.sheet;

import android.animation.ValueAnimator;

import app.actionbar.TitleTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import miuix.popupwidget.internal.widget.ArrowPopupView;

import shape.ShapeDrawable;
import shape.ShapeDrawableState;

/**
 * A {@link ValueAnimator.AnimatorUpdateListener} whose behaviour depends on a kind tag.
 *
 * <pre>
 *   0       Bottom-sheet background drawable animator
 *   1       TextInputLayout animator
 *   2       Title colour animator
 *   other   ArrowPopupView offset animator
 * </pre>
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    /**
     * Creates a new {@code AnimatorUpdateDispatcher}.
     *
     * @param target the animation target
     * @param kind   the animation kind: 0 = bottom sheet, 1 = text input, 2 = title, other = arrow
     */
    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Each branch casts the animated value: Float for kinds 0, 1 and other, Integer for kind
        // 2. An animator of the wrong value type throws ClassCastException.
        switch (kind) {
            case 0: // bottom sheet background drawable
                BottomSheetBehavior sheet = (BottomSheetBehavior) target;
                float value = (Float) animator.getAnimatedValue();
                ShapeDrawable drawable = sheet.i;
                // A null drawable skips the frame without error.
                if (drawable != null) {
                    ShapeDrawableState state = drawable.drawableState;
                    // Marking dirty and invalidating only on a real change avoids a redraw when
                    // the value repeats.
                    if (state.progress != value) {
                        state.progress = value;
                        drawable.dirty = true;
                        drawable.invalidateSelf();
                    }
                }
                break;

            case 1: // TextInputLayout
                TextInputLayout parent = (TextInputLayout) target;
                parent.y0.k((Float) animator.getAnimatedValue());
                break;

            case 2: // title colour
                TitleTextView titleView = (TitleTextView) target;
                titleView.fallbackColor = (Integer) animator.getAnimatedValue();
                titleView.invalidate();
                break;

            default: // ArrowPopupView offset
                ArrowPopupView arrowPopupView = (ArrowPopupView) target;
                Float deltaVal = (Float) animator.getAnimatedValue();
                // intValue truncates toward zero, so -3.7 becomes -3.
                arrowPopupView.I = deltaVal.intValue();
                int absDelta = Math.abs(arrowPopupView.I);
                // Redraws d's bounds grown by |I| on every side, so positive and negative offsets
                // cover the same area. Bounds (10,20,110,220) with I = -3 give (7,17,113,223).
                arrowPopupView.invalidate(arrowPopupView.d.getLeft() - absDelta,
                        arrowPopupView.d.getTop() - absDelta,
                        arrowPopupView.d.getRight() + absDelta,
                        arrowPopupView.d.getBottom() + absDelta);
                break;
        }
    }
}

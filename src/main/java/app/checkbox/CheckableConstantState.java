/*
 * Shared drawable state for checkable drawables: it holds colors, density and a delegate constant
 * state, and it builds new drawables that receive this state. Each query forwards to the delegate,
 * and with no delegate each method returns a fixed fallback. The cast in newDrawable makes
 * CheckableDrawableState the only subclass these methods work with.
 */
package app.checkbox;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import miuix.internal.view.CheckBoxAnimatedStateListDrawable;
import miuix.internal.view.RadioButtonAnimatedStateListDrawable;

public abstract class CheckableConstantState extends Drawable.ConstantState {
    public int backgroundColor;
    public int borderColor;
    public int checkMarkColor;
    public int checkedColor;
    public int density;
    public int disabledColor;
    public Drawable.ConstantState delegate;
    public boolean mutated;
    public int pressedColor;
    public int uncheckedColor;

    @Override
    public final boolean canApplyTheme() {
        if (delegate == null) {
            return false;
        }
        return delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        if (delegate == null) {
            // -1 has every bit set, so with no delegate the state reports that any configuration
            // change affects it.
            return -1;
        }
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        if (delegate == null) {
            return null;
        }
        // Kind 0 yields a CheckBoxAnimatedStateListDrawable and any other kind a
        // RadioButtonAnimatedStateListDrawable. All three overloads follow this rule and pass this
        // state in.
        return ((CheckableDrawableState) this).kind == 0
                ? new CheckBoxAnimatedStateListDrawable(null, null, this)
                : new RadioButtonAnimatedStateListDrawable(null, null, this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        if (delegate == null) {
            return null;
        }
        return ((CheckableDrawableState) this).kind == 0
                ? new CheckBoxAnimatedStateListDrawable(resources, null, this)
                : new RadioButtonAnimatedStateListDrawable(resources, null, this);
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        if (delegate == null) {
            return null;
        }
        return ((CheckableDrawableState) this).kind == 0
                ? new CheckBoxAnimatedStateListDrawable(resources, theme, this)
                : new RadioButtonAnimatedStateListDrawable(resources, theme, this);
    }
}

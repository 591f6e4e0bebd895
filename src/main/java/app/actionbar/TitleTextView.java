/*
 * Title text view that caches its enabled and enabled-selected colors from its color state list.
 * It shows one of them on request through the boolean overload, while keeping the platform
 * selected state off.
 */
package app.actionbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.widget.TextView;

import app.resources3.ColorRes;

public final class TitleTextView extends TextView {
    public ColorStateList textColors;
    public int normalColor;
    public int selectedColor;

    public boolean colorsDiffer;
    public int fallbackColor;

    public TitleTextView(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);

        colorsDiffer = false;

        ColorStateList colors = getTextColors();
        textColors = colors;
        // The enabled color falls back to the light title color resource when the list has no
        // match, and the selected color falls back to that enabled color.
        normalColor = colors.getColorForState(TextView.ENABLED_STATE_SET,
                getResources().getColor(ColorRes.miuix_appcompat_action_bar_title_text_color_light));

        selectedColor = textColors.getColorForState(TextView.ENABLED_SELECTED_STATE_SET, normalColor);

        // colorsDiffer is only ever set to true in this class and is never cleared by a later
        // recompute.
        if (normalColor != selectedColor) {
            colorsDiffer = true;
        }
    }

    public final void setShadowHostViewRadius() {
        textColors = getTextColors();
        normalColor = textColors.getColorForState(TextView.ENABLED_STATE_SET,
                getResources().getColor(ColorRes.miuix_appcompat_action_bar_title_text_color_light));

        selectedColor = textColors.getColorForState(TextView.ENABLED_SELECTED_STATE_SET, normalColor);

        if (normalColor != selectedColor) {
            colorsDiffer = true;
        }
    }

    public final void setShadowHostViewRadius(boolean selected) {
        int desiredColor;
        if (selected) {
            desiredColor = selectedColor;
        } else {
            desiredColor = normalColor;
        }
        setTextColor(desiredColor);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        // The argument is ignored, and the view's selected state is always set to false.
        super.setSelected(false);
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        // Recomputes the cached colors so they follow the new list.
        setShadowHostViewRadius();
    }
}

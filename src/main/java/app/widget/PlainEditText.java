package app.widget;

import android.content.Context;

/**
 * Builds the widget with no attributes and style 0.
 */
public abstract class PlainEditText extends ScrollTintEditText {
    protected PlainEditText(Context context) {
        super(context, null, 0);
    }
}

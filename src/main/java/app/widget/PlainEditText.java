package app.widget;

/**
 * Builds the widget with no context, no attributes and style 0.
 */
public abstract class PlainEditText extends ScrollTintEditText {
    protected PlainEditText() {
        super(null, null, 0);
    }
}

package miuix.appcompat.internal.view.menu.action;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the maker's UI library (miuix, not served by any registry): the action menu bar whose
 * corner radius app.chip.ChipOutlineProvider reads. Called members only.
 */
public class ResponsiveActionMenuView extends LinearLayout {
    /** Corner radius of the menu's rounded outline, in pixels. */
    public float k;

    public ResponsiveActionMenuView(Context context) {
        super(context);
    }
}

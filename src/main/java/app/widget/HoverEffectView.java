/*
 * On attach, chooses how this widget responds to mouse hover based on its parent's type and the
 * platform level.
 */
package app.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import compat.PlatformWidgetBase;

import miuix.animation.Folme;
import miuix.animation.IHoverStyle;

public abstract class HoverEffectView extends PlatformWidgetBase {
    public HoverEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View parent = (View) getParent();
        boolean isListView = parent instanceof ListView;
        // RecyclerView is detected by simple class name, so a parent whose class name lacks that
        // text is not matched.
        boolean isRecyclerView = parent != null && parent.getClass().getSimpleName().contains("RecyclerView");
        // Before API 23 or outside a list, Folme's normal hover effect applies. Inside a list,
        // only non-clickable views get hover handling, and the plain listener is used when a
        // foreground exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (!isListView && !isRecyclerView)) {
            Folme.useAt(this).hover().setEffect(IHoverStyle.HoverEffect.NORMAL).handleHoverOf(this);
        } else if (!isClickable()) {
            if (getForeground() != null) {
                setOnHoverListener(new HoverStateListener(0));
            } else {
                Folme.useAt(this).hover().setEffect(IHoverStyle.HoverEffect.NORMAL).handleHoverOf(this);
            }
        }
    }
}

/*
 * Outline provider whose target type is chosen by kind; every kind other than 0 and 1 falls to the
 * menu view case.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import ime.controller.MaterialStyler;

import kotlin.jvm.internal.Intrinsics;

import miuix.appcompat.internal.view.menu.action.ResponsiveActionMenuView;

/**
 * Outline provider whose shape depends on {@code kind}: a chip's drawable,
 * a styler's rounded rect, or a responsive action menu's rounded rect.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view,
                                  Outline outline) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // Without a chip drawable, the outline is made fully transparent.
                    outline.setAlpha(0.0F);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                MaterialStyler styler = (MaterialStyler) target;
                // The styler's value serves as both radius and extra height. A value of 16 on a
                // view 100 high gives a rect from 0 to 116, which pushes the bottom corners below
                // the view so only the top ones show rounded.
                int value = (int) ((Number) styler.fallbackConfig.getValue()).floatValue();
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + value, ((Number) styler.fallbackConfig.getValue()).floatValue());
                return;
            }
            default:
                // The rect spans the full view and is rounded by the menu view's k value.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((ResponsiveActionMenuView) target).k);
        }
    }
}

/*
 * Maps a Chip onto two virtual accessibility views: 0 for the body and 1 for a second target. Hit
 * tests, the visible list, node contents and click handling all branch on that id and read the
 * chip's state. Keyboard focus on id 1 is written back to the chip so its drawable state
 * refreshes.
 */
package app.chip;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.AccessibilityNodeCompat;
import accessibility.NodeAction;

import app.drawables.StringRes;

import touchhelper.TouchExplorationHelper;

/**
 * Accessibility helper exposing the chip body (virtual view 0) and its close
 * icon (virtual view 1).
 */
public final class ChipAccessibilityHelper extends TouchExplorationHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        int ignored = Chip.A;
        Chip chip = this.chip;
        int virtualViewId;
        // A point maps to 1 only when d() is true and the point lies inside the rectangle Chip.a
        // returns; all other points map to the body.
        if (!chip.d() || !Chip.a(chip).contains(x, y)) {
            virtualViewId = 0;
        } else {
            virtualViewId = 1;
        }
        return virtualViewId;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // The body is always listed first. Id 1 follows only when d() holds, the drawable exists
        // with closeIconVisible set, and listener h is non-null.
        arrayList.add(Integer.valueOf(0));
        int ignored = Chip.A;
        Chip chip = this.chip;
        if (chip.d()) {
            boolean closeIconVisible = false;
            AudioRecorder drawable = chip.e;
            if (drawable != null && drawable.closeIconVisible) {
                closeIconVisible = true;
            }
            if (closeIconVisible && chip.h != null) {
                arrayList.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action) {
        boolean handled = false;
        // 16 is the standard accessibility click action; every other action returns false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // Sound effect 0 is the click sound. The result is true only when listener h ran.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.h;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    handled = true;
                }
                if (chip.w) {
                    chip.v.o(1, 1);
                }
                return handled;
            }
            return handled;
        }
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeCompat node) {
        Chip chip = this.chip;
        boolean state = chip.e();
        node.info.setCheckable(state);
        state = chip.isClickable();
        node.info.setClickable(state);
        node.setClassName(chip.getAccessibilityClassName());
        CharSequence charSequence = chip.getText();
        // From API 23 the label is set as node text; on older versions it is set as the content
        // description.
        if (Build.VERSION.SDK_INT >= 23) {
            node.setText(charSequence);
            return;
        }
        node.setContentDescription(charSequence);
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeCompat node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence charSequence = chip.getCloseIconContentDescription();
            if (charSequence != null) {
                node.setContentDescription(charSequence);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // Empty chip text is replaced by an empty label, and trim drops whitespace left
                // around it by the formatted string.
                CharSequence label = TextUtils.isEmpty(text) ? "" : text;
                node.setContentDescription(context.getString(
                        StringRes.mtrl_chip_close_icon_content_description, label).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
            node.addAction(NodeAction.CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and the bounds held in Chip.B.
            node.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.B);
        }
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean focused) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            chip.m = focused;
            // Refreshing drawable state after storing the focus flag in m lets the chip's
            // drawables react to it.
            chip.refreshDrawableState();
        }
    }
}

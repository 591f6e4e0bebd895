/*
 * Exposes one virtual accessibility node, id 0, for a clear area at the end of a
 * ClearableEditText, present only while its flag t is true. Touch exploration hit-tests that area.
 * The node reports as a clickable Button with a localized description, and a click empties the
 * text. The hit area and the node bounds use the same width rule: the width of drawable n plus
 * twice the end padding, mirrored in right-to-left layouts.
 */
package app.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import java.util.ArrayList;

import accessibility.TouchExplorationHelper;
import app.res5.StringIds;
import compat.LayoutDirectionUtils;

import miuix.androidbasewidget.widget.ClearableEditText;
import miuix.view.HapticCompat;
import miuix.view.d_2;

import nodeinfo.AccessibilityNodeCompat;

public final class ClearButtonAccessibility extends TouchExplorationHelper {
    public final Rect clearBounds = new Rect();
    public final ClearableEditText editText;
    public final View hostView;

    public ClearButtonAccessibility(ClearableEditText editText, View hostView) {
        super(hostView);
        this.editText = editText;
        this.hostView = hostView;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        if (editText.t) {
            Drawable drawable = editText.n;
            int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
            // For example, in LTR with width 400, right padding 20 and a drawable width of 48, any
            // x above 400-40-48 = 312 hits the node. In RTL, the hit area is x below twice the
            // left padding plus 48.
            boolean inClearArea = LayoutDirectionUtils.isLayoutRtl(editText)
                    ? x < editText.getPaddingLeft() * 2 + width
                    : x > (editText.getWidth() - editText.getPaddingRight() * 2) - width;
            if (inClearArea) {
                return 0;
            }
        }
        // Integer.MIN_VALUE means no virtual node is at this point, and
        // onPerformActionForVirtualView rejects that id.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        if (editText.t) {
            virtualViewIds.add(0);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK. Any other action, or the no-node id, is
        // declined with false.
        if (virtualViewId == Integer.MIN_VALUE || action != 16) {
            return false;
        }
        int[] states = ClearableEditText.w;
        ClearableEditText clearableEditText = editText;
        clearableEditText.setText("");
        HapticCompat.d(clearableEditText, d_2.A, d_2.g);
        return true;
    }

    @Override
    public final void onPopulateEventForHost(AccessibilityEvent event) {
        // 2048 is TYPE_WINDOW_CONTENT_CHANGED and 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED. When
        // content changes while the clear node is absent and the host has focus, the host sends
        // the focus event again.
        if (event.getEventType() == 2048 && !editText.t && hostView.isFocused()) {
            hostView.sendAccessibilityEvent(32768);
        }
    }

    @Override
    public final void onPopulateEventForVirtualView(AccessibilityEvent event) {
        CharSequence contentDescription = editText.getResources().getString(StringIds.clearable_edittext_clear_description);
        event.setContentDescription(contentDescription);
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeCompat node) {
        if (editText.t) {
            node.setClassName(ClearableEditText.class.getName());
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeCompat node) {
        node.setContentDescription(editText.getResources().getString(StringIds.clearable_edittext_clear_description));
        node.addAction(16);
        node.setClassName(Button.class.getName());
        // Starts from the host's visible local rect and trims it to the end strip, matching the
        // hit rule in getVirtualViewAt.
        hostView.getLocalVisibleRect(clearBounds);
        Drawable drawable = editText.n;
        int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
        boolean isRtl = LayoutDirectionUtils.isLayoutRtl(editText);
        if (isRtl) {
            clearBounds.right -= (editText.getWidth() - width) - editText.getPaddingLeft() * 2;
        } else {
            clearBounds.left += (editText.getWidth() - editText.getPaddingRight() * 2) - width;
        }
        AccessibilityNodeInfo nodeInfo = node.info;
        nodeInfo.setBoundsInParent(clearBounds);
        nodeInfo.setClickable(true);
    }
}

/*
 * Accessibility delegate shared by three widget kinds, chosen by kind, with the widget held as an
 * untyped target. Each callback first lets the default delegate fill in the event or node info,
 * then adds checked or checkable state, or a collection position, read from the target. Branches
 * that read target cast it to the type matching kind, so a mismatched pair fails with
 * ClassCastException.
 */
package app.ui.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.AccessibilityNodeCompat;
import accessibility.CollectionItemInfo;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    // 1: toggle group, 2: checkable image button, anything else: navigation menu item
    public final int kind;
    public final Object target;

    public CheckableAccessibilityDelegate(Object instance, int id) {
        super();
        this.kind = id;
        this.target = instance;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        Object instance = this.target;
        switch (this.kind) {
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                // Only the checkable image button kind adds its checked state to events; the other
                // kinds leave the event as the default delegate built it.
                event.setChecked(((CheckableImageButton)instance).isChecked());
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeCompat info) {
        Object instance = this.target;
        
        switch (this.kind) {
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Copies the menu item view's B value into the node's checkable property.
                boolean z = ((NavigationMenuItemView)instance).B;
                AccessibilityNodeInfo info2 = info.nodeInfo;
                info2.setCheckable(z);
                return;
            
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) instance;
                // Stays -1 when host is not a MaterialButton or is not found among the group's
                // children.
                int containerIndex = -1;
                int k = MaterialButtonToggleGroup.k;
                group.getClass();
                boolean isMaterialButton = host instanceof MaterialButton;
                if (isMaterialButton) {
                    int visibleButtonIndex = 0;
                    for (int index = 0; index < group.getChildCount(); index++) {
                        View view = group.getChildAt(index);
                        if (view == host) {
                            containerIndex = visibleButtonIndex;
                            break;
                        }
                        // The index counts only earlier MaterialButton children for which the
                        // group's c returns true. For example, with children button (c true), text
                        // view, button (c false), host, the host gets index 1.
                        if ((group.getChildAt(index) instanceof MaterialButton) && group.c(index)) {
                            visibleButtonIndex++;
                        }
                    }
                }
                // The computed index goes in as the third argument and the host button's checked
                // state as the last.
                info.setCollectionItemInfo(CollectionItemInfo.obtain(0, 1, containerIndex, 1, ((MaterialButton)host).isChecked()));
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                CheckableImageButton button = (CheckableImageButton) instance;
                boolean s = button.e_3;
                AccessibilityNodeInfo info3 = info.nodeInfo;
                info3.setCheckable(s);
                // The checked state is copied onto the node after the button's e_3 value has set
                // whether the node is checkable.
                boolean checked = button.isChecked();
                AccessibilityNodeInfo originalInfo = info.nodeInfo;
                originalInfo.setChecked(checked);
        }
    }
}

/*
 * Behavior that lays out its child normally, then re-applies a vertical offset from the laid-out
 * position through a ViewOffsetHelper created on the first layout.
 */
package app.ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

  public ViewOffsetHelper viewOffsetHelper;
  public int pendingOffset = 0;

  public ViewOffsetBehavior() {
    super();
  }

  /**
   * marker is accepted but not stored.
   */
  public ViewOffsetBehavior(int marker) {
    super();
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // Let the parent lay it out by default
    layoutChild(parent, child, layoutDirection);
    if (viewOffsetHelper == null) {
      viewOffsetHelper = new ViewOffsetHelper(child);
    }
    // Remember where the parent placed the view, then re-apply the offset
    viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
    viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
    viewOffsetHelper.applyOffsets();
    // A pending offset is applied once and then cleared. 0 means none, so a pending offset of 0 is
    // never applied. Example: layout top 50 with pending 20 leaves the view's top at 70.
    if (pendingOffset != 0) {
      if (viewOffsetHelper.topAndBottomOffset != pendingOffset) {
        viewOffsetHelper.topAndBottomOffset = pendingOffset;
        viewOffsetHelper.applyOffsets();
      }
      pendingOffset = 0;
    }
    return true;
  }

  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
  }
}

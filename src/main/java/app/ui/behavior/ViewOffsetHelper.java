package app.ui.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Shifts a view relative to the position its parent last laid it out at.
 */
public final class ViewOffsetHelper {

  public final View view;

  public int layoutTop;
  public int layoutLeft;
  public int topAndBottomOffset;

  public ViewOffsetHelper( View view) {
    this.view = view;
  }

  /**
   * The delta is the wanted offset minus the current shift. For example, layoutTop 100, top 110
   * and offset 30 give 20. Horizontally the target shift is always 0.
   */
  public final void applyOffsets() {
    ViewCompat.offsetTopAndBottom(
        view, topAndBottomOffset - (view.getTop() - layoutTop));
    ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - layoutLeft));
  }
}

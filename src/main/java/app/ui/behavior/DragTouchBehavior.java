/*
 * Offset behavior that watches vertical drags on its child through the parent's touch stream.
 * Interception and touch handling share lastTouchY, activePointerId, isDragging and
 * velocityTracker. Interception claims the gesture once an ongoing drag moves past the touch slop,
 * and touch handling follows the active pointer and clears drag state on cancel.
 */
package app.ui.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Behavior that tracks vertical drags on its child view. */
public abstract class DragTouchBehavior extends ViewOffsetBehavior {
  public int lastTouchY;
  public VelocityTracker velocityTracker;
  public boolean isDragging;
  public int touchSlop;
  public int activePointerId;

  public DragTouchBehavior() {}

  public DragTouchBehavior(int marker) {
    super(marker);
  }

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    // The parent's scaled touch slop is fetched only while touchSlop holds a negative value.
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }

    // Interception needs an ongoing drag whose pointer is still in this event; a pointer id of -1,
    // or one missing from the event, declines.
    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
      if (activePointerId == -1) {
        return false;
      }
      final int activePointerIndex = ev.findPointerIndex(activePointerId);
      if (activePointerIndex == -1) {
        return false;
      }
      final int y = (int) ev.getY(activePointerIndex);
      final int yDy = Math.abs(y - lastTouchY);
      // Example: with lastTouchY 100 and slop 8, y 110 differs by 10 and is intercepted, but y 105
      // is not; the stored y moves only when intercepting.
      if (yDy > touchSlop) {
        lastTouchY = y;
        return true;
      }
    }

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = -1;
        ev.getX();
        ev.getY();
        java.util.Objects.requireNonNull(child);
        throw null;
      default:
        // don't do anything
        break;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    return false;
  }

  @Override
  public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_UP:
        {
          // Hand tracking over to the pointer that stays down
          final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
          activePointerId = ev.getPointerId(newIndex);
          // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel, so
          // 99.6 becomes 100.
          lastTouchY = (int) (ev.getY(newIndex) + 0.5f);
          break;
        }
      case MotionEvent.ACTION_DOWN:
        {
          break;
        }
      case MotionEvent.ACTION_MOVE:
        {
          final int activePointerIndex = ev.findPointerIndex(activePointerId);
          if (activePointerIndex == -1) {
            return false;
          }

          // Update the lastTouchY to current touchY
          lastTouchY = (int) ev.getY(activePointerIndex);

          java.util.Objects.requireNonNull(child);
          throw null;
        }
      case MotionEvent.ACTION_UP:
        {
          if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
            // Velocity is computed in pixels per second, since 1000 sets a one-second unit.
            velocityTracker.computeCurrentVelocity(1000);
            velocityTracker.getYVelocity(activePointerId);
            java.util.Objects.requireNonNull(child);
            throw null;
          }

          // $FALL-THROUGH$
        }
      case MotionEvent.ACTION_CANCEL:
        // Clears the drag and the pointer, then recycles and drops the tracker so the later
        // addMovement checks skip it.
        isDragging = false;
        activePointerId = -1;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      default:
        break;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    // Reports whether a drag is still in progress after this event.
    return isDragging;
  }
}

/*
 * Records the touch points of one swipe gesture and hands them out as parallel x and y arrays,
 * with a bitmask of the action kinds seen. A DOWN action starts a new gesture by discarding
 * earlier points. takeTrace captures the trace before trimming it, and while the finger is still
 * down it keeps the last two points, so the next trace continues from them.
 */
package com.iflytek.inputmethod.smartengine;

import android.view.MotionEvent;

import java.util.LinkedList;

public final class SwypeCoordinateCollector {

    private static final String tag = "SwypeCoordinate";
    public final int maxPoints = 20;
    public final LinkedList<SwypePoint> points = new LinkedList<>();

    public final int[] getXs() {
        int length = points.size();
        int[] xs = new int[length];
        for (int i = 0; i < length; i++) {
            xs[i] = points.get(i).getX();
        }
        return xs;
    }

    public final int[] getYs() {
        int length = points.size();
        int[] ys = new int[length];
        for (int i = 0; i < length; i++) {
            ys[i] = points.get(i).getY();
        }
        return ys;
    }

    /**
     * Example: DOWN, MOVE, MOVE, UP give 0x4 | 0x8 | 0x10 = 0x1C. Other actions, such as CANCEL,
     * add no bit.
     */
    public final int getGestureFlags() {
        int flag = 0;

        for (SwypePoint point : points) {
            switch (point.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    flag |= 0x4;
                    break;
                case MotionEvent.ACTION_MOVE:
                    flag |= 0x8;
                    break;
                case MotionEvent.ACTION_UP:
                    flag |= 0x10;
                    break;
                default:
                    break;
            }
        }
        return flag;
    }

    public final void clearPoints() {
        points.clear();
    }

    public void addPoint(int x, int y, int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            clearPoints();
        }
        if (Logger2.isEnabled()) {
            Logger2.debug(tag, x + "---" + y + "---" + action);
        }

        points.add(new SwypePoint(x, y, action));
    }

    public final kotlin.Triple<int[], int[], Integer> takeTrace() {

        // The arrays are built before points is trimmed, so the returned triple holds the full
        // trace.
        final kotlin.Triple<int[], int[], Integer> decodeTriple = new kotlin.Triple<>(getXs(), getYs(), getGestureFlags());
        //未抬起时保留最后两个点
        final int count = points.size();
        // With two or fewer points, or when the last action is UP, everything is cleared.
        if (count > 2 && points != null && !points.isEmpty()
                && points.get(points.size() - 1).getAction() != MotionEvent.ACTION_UP) {
            final SwypePoint preLastPoint = points.get(count - 2);
            final SwypePoint lastPoint = points.get(count - 1);
            points.clear();
            points.add(preLastPoint);
            points.add(lastPoint);
        } else {
            points.clear();
        }
        return decodeTriple;
    }
}

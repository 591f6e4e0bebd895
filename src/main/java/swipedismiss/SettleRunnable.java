/*
 * Runnable that SwipeDismissCallback creates after a release to keep the settle going, frame by
 * frame, for one view.
 */
package swipedismiss;

import a1.f_2;

import android.view.View;

import androidx.core.view.g1_2;
import androidx.core.view.p0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;

    public SettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
    }

    // Reposts itself for the next animation frame while the drag helper keeps settling.
    @Override
    public final void run() {
        f_2 dragHelper = this.behavior.a;
        // The loop ends as soon as behavior.a is null or its f() returns false.
        if (dragHelper != null && dragHelper.f()) {
            View view = this.view;
            WeakHashMap weakHashMap = g1_2.a;
            p0_2.m(view, this);
        }
    }
}

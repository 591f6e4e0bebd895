package app.sheet;

import android.view.View;

import androidx.activity.j_2;
import androidx.core.view.g1_2;
import androidx.core.view.p0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import coordinator.SheetHost;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

/**
 * Schedules a callback on the sheet's view to perform the actual state settle.
 *
 * <p>The settle runnable is posted at most once until it has run.
 */
public final class SheetSettleScheduler {

    public final Runnable settleRunnable;

    public final SheetHost host;
    public boolean posted;
    /**
     * The last requested target state. Each scheduleSettle call overwrites it, even while the
     * runnable is already handed over.
     */
    public int pendingState;
    /**
     * 0 means host is a BottomSheetBehavior and 1 a SideSheetBehavior. scheduleSettle casts host
     * by this value.
     */
    public int kind;

    /**
     * Creates a new {@code SheetSettleScheduler} for the given bottom sheet behavior.
     *
     * @param sheetImpl the bottom sheet behavior to settle
     */
    public SheetSettleScheduler(BottomSheetBehavior sheetImpl) {
        this.kind = 0;
        this.host = sheetImpl;
        this.settleRunnable = new j_2(this, 9);
    }

    /**
     * Posts the settle runnable to the sheet's view.
     *
     * @param state the target state to settle into
     */
    public final void scheduleSettle(int state) {
        switch (kind) {
            case 0:
                BottomSheetBehavior sheetImpl = (BottomSheetBehavior) host;
                // With no reference, or a cleared one, the call does nothing: pendingState keeps
                // its previous value and nothing is scheduled.
                if (sheetImpl.U == null || sheetImpl.U.get() == null) break;
                pendingState = state;
                // The posted flag stops repeated calls from handing the runnable to the view
                // again. Later calls only update pendingState.
                if (!posted) {
                    View view = (View) sheetImpl.U.get();
                    WeakHashMap tags = g1_2.a;
                    p0_2.m(view, settleRunnable);
                    posted = true;
                }
                break;
            default:
                SideSheetBehavior sheet = (SideSheetBehavior) host;
                if (sheet.p == null || sheet.p.get() == null) break;
                pendingState = state;
                if (!posted) {
                    View view = (View) sheet.p.get();
                    WeakHashMap tags = g1_2.a;
                    p0_2.m(view, settleRunnable);
                    posted = true;
                }
                break;
        }
    }

    /**
     * Creates a new {@code SheetSettleScheduler} for the given bottom sheet behavior;
     * the extra argument is not used.
     */
    public SheetSettleScheduler(BottomSheetBehavior sheetImpl, int ignored) {
        this(sheetImpl);
    }

    public SheetSettleScheduler(SideSheetBehavior sheetImpl) {
        this.kind = 1;
        this.host = sheetImpl;
        this.settleRunnable = new androidx.activity.e_2(this, 12);
    }
}

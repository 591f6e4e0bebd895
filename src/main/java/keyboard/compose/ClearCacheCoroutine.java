/*
 * Clears the strokes of the HandwritingView held in a Compose MutableState when clearRequestCount
 * is positive, then redraws it. create copies the count and the state into a new instance for each
 * continuation, invoke builds one and runs its body at once, and the body finishes without
 * suspending.
 */
package keyboard.compose;

import androidx.compose.runtime.MutableState;
import handwriting.HandwritingView;

public final class ClearCacheCoroutine extends x4.i_2 implements c5.e_2 {

    public final int clearRequestCount;

    public final MutableState handwritingViewState;

    public ClearCacheCoroutine(int clearRequestCount, MutableState handwritingViewState, v4.e_2 continuation) {
        super(2, continuation);
        this.clearRequestCount = clearRequestCount;
        this.handwritingViewState = handwritingViewState;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new ClearCacheCoroutine(this.clearRequestCount, this.handwritingViewState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) create((l5.a0_2) obj, (v4.e_2) obj2)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        k2.p_2.W(obj);
        // A count of zero or below skips the clear, so a run with count 0 leaves the view
        // untouched.
        if (this.clearRequestCount > 0) {
            HandwritingView handwritingView = (HandwritingView) this.handwritingViewState.getValue();
            // The state may hold null before a view is set; then nothing happens.
            if (handwritingView != null) {
                handwritingView.strokes.clear();
                // The in-progress stroke is dropped as well as the finished ones, and invalidate
                // schedules a redraw of the emptied view.
                handwritingView.currentStroke = null;
                handwritingView.invalidate();
            }
        }
        return q4.l_2.a;
    }
}

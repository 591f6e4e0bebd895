/*
 * Pushes a recognition delay in milliseconds to the HandwritingView held in a Compose
 * MutableState, skipping the call while that state holds null. create copies the delay and the
 * state into a new instance per continuation, invoke builds one and runs its body at once, and the
 * body completes without suspending.
 */
package keyboard.compose;

import androidx.compose.runtime.MutableState;
import handwriting.HandwritingView;

public final class SetRecognitionDelayCoroutine extends x4.i_2 implements c5.e_2 {

    public final MutableState handwritingViewState;

    public final int delayMs;

    /**
     * Arguments come in the order delay then state, and create passes them back in that same
     * order.
     */
    public SetRecognitionDelayCoroutine(int delayMs, MutableState handwritingViewState, v4.e_2 continuation) {
        super(2, continuation);
        this.handwritingViewState = handwritingViewState;
        this.delayMs = delayMs;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new SetRecognitionDelayCoroutine(this.delayMs, this.handwritingViewState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRecognitionDelayCoroutine) create((l5.a0_2) obj, (v4.e_2) obj2)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        k2.p_2.W(obj);
        // The view is read when the body runs, not when the object is built, so a view placed in
        // the state after construction still receives the delay.
        HandwritingView handwritingView = (HandwritingView) this.handwritingViewState.getValue();
        if (handwritingView != null) {
            handwritingView.setRecognitionDelayMs(this.delayMs);
        }
        return q4.l_2.a;
    }
}

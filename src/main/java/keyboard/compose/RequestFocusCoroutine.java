package keyboard.compose;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Requests focus for the given requester once the coroutine starts; it has no suspension points.
 */
public final class RequestFocusCoroutine extends x4.i_2 implements c5.e_2 {

    public final FocusRequester focusRequester;

    public RequestFocusCoroutine(FocusRequester focusRequester, v4.e_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new RequestFocusCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestFocusCoroutine) create((l5.a0_2) obj, (v4.e_2) obj2)).invokeSuspend(q4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so focus is not requested after an error.
        k2.p_2.W(obj);
        this.focusRequester.requestFocus();
        return q4.l_2.a;
    }
}

/*
 * Kotlin suspend lambda that asks a captured Compose FocusRequester to move focus to its target
 * when run, finishing without suspending. create copies the requester into a new instance per
 * continuation, and invoke builds one and runs its body at once.
 */
package keyboard.compose;

import androidx.compose.ui.focus.FocusRequester;

public final class RequestFocusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FocusRequester focusRequester;

    public RequestFocusCoroutine(FocusRequester focusRequester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RequestFocusCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestFocusCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any focus request is made.
        kotlin.ResultKt.throwOnFailure(obj);
        // The focus request is the only effect of running this lambda; it returns Unit right
        // after.
        this.focusRequester.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}

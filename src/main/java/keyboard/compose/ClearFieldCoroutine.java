/*
 * Kotlin suspend lambda that captures a CandidateList and, when run, checks its resume result for
 * failure and returns Unit. create rebinds the captured list to a new continuation, and invoke
 * builds a fresh instance through create and runs it straight away.
 */
package keyboard.compose;

import app.keyboard.layout.CandidateList;

public final class ClearFieldCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CandidateList candidateList;

    /**
     * The arity 2 passed to super matches the scope and continuation arguments that invoke
     * receives.
     */
    public ClearFieldCoroutine(CandidateList candidateList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.candidateList = candidateList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFieldCoroutine(this.candidateList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFieldCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if obj is a failed Result, so an exception delivered on resume
        // surfaces here.
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}

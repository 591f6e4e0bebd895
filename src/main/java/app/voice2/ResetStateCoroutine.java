/*
 * A coroutine body that VoiceEventListener launches after publishing a final result. It calls
 * UnifiedVoiceManager.reset in the manager scope, on the main dispatcher, and returns Unit without
 * suspending.
 */
package app.voice2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnifiedVoiceManager manager;

    public ResetStateCoroutine(UnifiedVoiceManager manager, Continuation continuation) {
        // The 2 is the arity of Function2: scope and continuation.
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for every launch, sharing only the manager; the first argument is not
        // kept.
        return new ResetStateCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, and then the reset is skipped.
        ResultKt.throwOnFailure(result);
        this.manager.reset();
        return Unit.INSTANCE;
    }
}

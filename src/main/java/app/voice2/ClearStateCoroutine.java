/*
 * A coroutine body that, once launched, calls reset on the held UnifiedVoiceManager in the
 * dispatcher of the scope that launched it, then returns Unit without ever suspending.
 */
package app.voice2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnifiedVoiceManager manager;

    public ClearStateCoroutine(UnifiedVoiceManager manager, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine takes a scope and a continuation.
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same manager and the new continuation,
        // and the value argument is ignored.
        return new ClearStateCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearStateCoroutine clearStateCoroutine = (ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any reset happens.
        ResultKt.throwOnFailure(result);
        this.manager.reset();
        return Unit.INSTANCE;
    }
}

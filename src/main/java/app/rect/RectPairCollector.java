/*
 * Coroutine body that passes the two RectF values held in Compose MutableState objects to a
 * two-argument action. create builds a new instance with the same action and states, bound to a
 * new continuation. invoke creates one and runs invokeSuspend once with Unit. The body never
 * suspends.
 */
package app.rect;

import android.graphics.RectF;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RectPairCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;

    public RectPairCollector(Function2 action, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RectPairCollector(this.action, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RectPairCollector rectPairCollector = (RectPairCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rectPairCollector.invokeSuspend(unit);
        return unit;
    }

    // Hands both rectangles to the action only once neither of them is empty.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // RectF.isEmpty is true when left >= right or top >= bottom. So a rectangle of (0,0,0,0),
        // or any zero-width one, blocks the call.
        if (!((RectF) this.first.getValue()).isEmpty() && !((RectF) this.second.getValue()).isEmpty()) {
            // The states are read again here, so the action receives their values as they stand at
            // this point.
            this.action.invoke((RectF) this.first.getValue(), (RectF) this.second.getValue());
        }
        return Unit.INSTANCE;
    }
}

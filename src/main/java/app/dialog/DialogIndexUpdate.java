/*
 * Coroutine body that pushes an index into the progress dialog held in a Compose MutableState.
 * create copies the captured index and state into a new instance bound to the given continuation.
 * invoke builds that instance and runs invokeSuspend once with Unit. The body never suspends, so
 * each run finishes in a single call.
 */
package app.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import miuix.appcompat.app.ProgressDialog;

public final class DialogIndexUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final MutableState state;

    public DialogIndexUpdate(int index, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogIndexUpdate(this.index, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogIndexUpdate dialogIndexUpdate = (DialogIndexUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dialogIndexUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This follows the Kotlin coroutine convention: if the result it resumes with carries a
        // failure, it rethrows that failure before any work is done.
        ResultKt.throwOnFailure(obj);
        ProgressDialog dialog = (ProgressDialog) this.state.getValue();
        // If the state holds no dialog, the update is dropped without error.
        if (dialog != null) {
            // The index is stored even when the dialog does not refresh, so a later refresh picks
            // it up.
            // setProgress refreshes the bar only once the dialog has started.
            dialog.setProgress(this.index);
        }
        return Unit.INSTANCE;
    }
}

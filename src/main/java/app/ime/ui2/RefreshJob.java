/*
 * Coroutine body that asks the voice settings singleton to refresh its status for a stored
 * Context. invoke builds a fresh job through create for the given continuation and runs
 * invokeSuspend at once. That step rethrows a failed resume value, makes the refresh call and
 * completes with Unit without suspending.
 */
package app.ime.ui2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.VoiceSettings;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public RefreshJob(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; only the context is carried into the new job.
        return new RefreshJob(this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshJob job = (RefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VoiceSettings.INSTANCE.refreshStatus(this.context);
        return Unit.INSTANCE;
    }
}

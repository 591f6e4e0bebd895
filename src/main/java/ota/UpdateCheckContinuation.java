/*
 * Holds the saved state of a suspended runUpdateCheck call on UpdateDownloader and, on resumption,
 * calls runUpdateCheck again with the sign bit of label set.
 */
package ota;

public final class UpdateCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UpdateDownloader checker;
    public int label;
    public Object result;

    public UpdateCheckContinuation(UpdateDownloader updateDownloader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.checker = updateDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runUpdateCheck = this.checker.runUpdateCheck(null, this);
        // The suspended marker passes through untouched, and any other result is wrapped in
        // q4.g_2.
        return runUpdateCheck == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? runUpdateCheck : new q4.g_2(runUpdateCheck);
    }
}

/*
 * Holds the saved state of a suspended checkForUpdate call on UpdateChecker. On resumption it
 * stores the result, sets the sign bit of label and calls checkForUpdate again with null, false
 * and itself.
 */
package ota;

public final class InstallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UpdateChecker installer;
    public UpdateChecker pendingInstaller;
    public Object result;
    public int label;
    public int flags;

    public InstallContinuation(UpdateChecker updateChecker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.installer = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.installer.checkForUpdate(null, false, this);
    }
}

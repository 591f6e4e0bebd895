package ota;

public final class InstallContinuation extends x4.c_2 {
    public final UpdateChecker installer;
    public UpdateChecker pendingInstaller;
    public Object result;
    public int label;
    public int flags;

    public InstallContinuation(UpdateChecker updateChecker, v4.e_2 continuation) {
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

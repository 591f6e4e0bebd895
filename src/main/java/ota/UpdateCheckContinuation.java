package ota;

public final class UpdateCheckContinuation extends x4.c_2 {
    public final UpdateDownloader checker;
    public int label;
    public Object result;

    public UpdateCheckContinuation(UpdateDownloader updateDownloader, v4.e_2 continuation) {
        super(continuation);
        this.checker = updateDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runUpdateCheck = this.checker.runUpdateCheck(null, this);
        return runUpdateCheck == w4.a_2.COROUTINE_SUSPENDED ? runUpdateCheck : new q4.g_2(runUpdateCheck);
    }
}

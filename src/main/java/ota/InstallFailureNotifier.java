package ota;

import com.mi.ime.ai.ota.InstallResultReceiver;

import model.InstallError;

import res.ResStrings;

public final class InstallFailureNotifier extends x4.i_2 implements c5.e_2 {
    public final UpdateChecker installer;
    public final Exception error;

    public InstallFailureNotifier(UpdateChecker updateChecker, Exception exc, v4.e_2 continuation) {
        super(2, continuation);
        this.installer = updateChecker;
        this.error = exc;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new InstallFailureNotifier(this.installer, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallFailureNotifier installFailureNotifier = (InstallFailureNotifier) create((l5.a0_2) obj, (v4.e_2) obj2);
        q4.l_2 unit = q4.l_2.a;
        installFailureNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        k2.p_2.W(obj);
        o5.d1_2 events = this.installer.events;
        int messageRes = ResStrings.ota_install_exception;
        Exception exc = this.error;
        Object[] args = new Object[1];
        String message = exc.getMessage();
        if (message == null) {
            message = "";
        }
        args[0] = message;
        String string = this.installer.context.getString(messageRes, args);
        k2.e_2.m(string, "getString(...)");
        events.i(new InstallError(string));
        InstallResultReceiver.resultListener = null;
        return q4.l_2.a;
    }
}

/*
 * Reports a failed installation. invokeSuspend formats the ota_install_exception string with the
 * error's message, publishes it as a FailedState on the installer's events flow, and clears the
 * static InstallResultReceiver.resultListener. InstallSessionWriter launches it on the main
 * dispatcher when writing or committing a session throws.
 */
package ota;

import com.mi.ime.ai.ota.InstallResultReceiver;

import app.update.FailedState;

import ai.screen.StringResources;

public final class InstallFailureNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateChecker installer;
    public final Exception error;

    public InstallFailureNotifier(UpdateChecker updateChecker, Exception exc, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.installer = updateChecker;
        this.error = exc;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InstallFailureNotifier(this.installer, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallFailureNotifier installFailureNotifier = (InstallFailureNotifier) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit after the body has run.
        installFailureNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.flow.MutableStateFlow events = this.installer.events;
        int messageRes = StringResources.ota_install_exception;
        Exception exc = this.error;
        Object[] args = new Object[1];
        String message = exc.getMessage();
        if (message == null) {
            // A null message becomes an empty argument, so the text never shows the word null.
            message = "";
        }
        args[0] = message;
        String string = this.installer.context.getString(messageRes, args);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // setValue replaces the flow's current value, and collectors see only the latest state.
        events.setValue(new FailedState(string));
        // The listener is static, so this clears it for every installer instance.
        InstallResultReceiver.resultListener = null;
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Installs a downloaded APK through the platform PackageInstaller. invokeSuspend creates a
 * full-install session sized to the file, streams the file into it, and commits it with a
 * broadcast PendingIntent for the INSTALL_RESULT action. Any Exception along the way goes to
 * InstallFailureNotifier on the main dispatcher instead of propagating, so the coroutine always
 * completes with Unit.
 */
package ota;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class InstallSessionWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateChecker installer;
    public final File apkFile;

    public InstallSessionWriter(UpdateChecker updateChecker, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.installer = updateChecker;
        this.apkFile = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InstallSessionWriter(this.installer, this.apkFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallSessionWriter installSessionWriter = (InstallSessionWriter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        installSessionWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file = this.apkFile;
        UpdateChecker updateChecker = this.installer;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Context context = updateChecker.context;
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            sessionParams.setSize(file.length());
            // USER_ACTION_NOT_REQUIRED exists only from Build.VERSION_CODES.S onward, so older
            // devices skip this request and keep the platform default.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                sessionParams.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
            }
            // The session id is reused below as the PendingIntent request code, so each session
            // gets its own PendingIntent.
            int createSession = packageInstaller.createSession(sessionParams);
            PackageInstaller.Session openSession = packageInstaller.openSession(createSession);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openSession, "openSession(...)");
            // The stream is named ota_apk and covers bytes 0 up to the file length.
            OutputStream openWrite = openSession.openWrite("ota_apk", 0L, file.length());
            // Copies the APK into the session, closing both streams on every path.
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(openWrite);
                    // Copies in 8192-byte chunks until the end of the file.
                    kotlin.io.ByteStreamsKt.copyTo(fileInputStream, openWrite, 8192);
                } catch (Throwable copyError) {
                    // closeFinally closes the input and attaches any close failure to copyError as
                    // suppressed, so the original error is the one rethrown.
                    kotlin.io.CloseableKt.closeFinally(fileInputStream, copyError);
                    throw copyError;
                }
                kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
                // fsync flushes the written bytes to storage before the stream is closed and the
                // session is committed.
                openSession.fsync(openWrite);
            } catch (Throwable writeError) {
                kotlin.io.CloseableKt.closeFinally(openWrite, writeError);
                throw writeError;
            }
            kotlin.io.CloseableKt.closeFinally(openWrite, null);
            Intent intent = new Intent("com.mi.ime.ai.ota.INSTALL_RESULT");
            // Setting the package makes the broadcast explicit, so only receivers in this app get
            // it.
            intent.setPackage(context.getPackageName());
            // FLAG_MUTABLE lets the installer add its status extras to the intent, and
            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
            openSession.commit(PendingIntent.getBroadcast(context, createSession, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineScope scope = updateChecker.scope;
            // Only Exception is caught, so an Error from the copy still propagates out of this
            // coroutine.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InstallFailureNotifier(updateChecker, e, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}

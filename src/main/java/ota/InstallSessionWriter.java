package ota;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class InstallSessionWriter extends x4.i_2 implements c5.e_2 {
    public final UpdateChecker installer;
    public final File apkFile;

    public InstallSessionWriter(UpdateChecker updateChecker, File file, v4.e_2 continuation) {
        super(2, continuation);
        this.installer = updateChecker;
        this.apkFile = file;
    }

    @Override
    public final v4.e_2 create(Object obj, v4.e_2 continuation) {
        return new InstallSessionWriter(this.installer, this.apkFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallSessionWriter installSessionWriter = (InstallSessionWriter) create((l5.a0_2) obj, (v4.e_2) obj2);
        q4.l_2 unit = q4.l_2.a;
        installSessionWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file = this.apkFile;
        UpdateChecker updateChecker = this.installer;
        w4.a_2 coroutineSingletons = w4.a_2.COROUTINE_SUSPENDED;
        k2.p_2.W(obj);
        try {
            Context context = updateChecker.context;
            Context context2 = updateChecker.context;
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            k2.e_2.m(packageInstaller, "getPackageInstaller(...)");
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            sessionParams.setSize(file.length());
            androidx.core.view.g_2.d(sessionParams);
            int createSession = packageInstaller.createSession(sessionParams);
            PackageInstaller.Session openSession = packageInstaller.openSession(createSession);
            k2.e_2.m(openSession, "openSession(...)");
            OutputStream openWrite = openSession.openWrite("ota_apk", 0L, file.length());
            // Copies the APK into the session, closing both streams on every path.
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    k2.e_2.k(openWrite);
                    k2.p_2.r(fileInputStream, openWrite);
                } catch (Throwable copyError) {
                    k2.e_2.o(fileInputStream, copyError);
                    throw copyError;
                }
                k2.e_2.o(fileInputStream, null);
                openSession.fsync(openWrite);
            } catch (Throwable writeError) {
                k2.e_2.o(openWrite, writeError);
                throw writeError;
            }
            k2.e_2.o(openWrite, null);
            Intent intent = new Intent("com.mi.ime.ai.ota.INSTALL_RESULT");
            intent.setPackage(context2.getPackageName());
            openSession.commit(PendingIntent.getBroadcast(context2, createSession, intent, 167772160).getIntentSender());
        } catch (Exception e) {
            q5.e_2 scope = updateChecker.scope;
            r5.d_2 defaultDispatcher = l5.i0_2.a;
            a1.d_2.G0(scope, q5.o_2.a, 0, new InstallFailureNotifier(updateChecker, e, null), 2);
        }
        return q4.l_2.a;
    }
}

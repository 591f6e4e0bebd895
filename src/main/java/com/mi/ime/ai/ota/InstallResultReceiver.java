/*
 * Handles package-installer status broadcasts sent under this app's own install-result action. A
 * final status goes to the static result listener as a status code and message. When the installer
 * needs the user's confirmation, it starts the confirmation intent instead, but only if that
 * intent resolves to a system app's activity in another package.
 */
package com.mi.ime.ai.ota;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 1)
public final class InstallResultReceiver extends BroadcastReceiver {
    /**
     * Process-wide slot for one listener, called with the boxed status and the possibly null
     * message; while it is null, final results are dropped.
     */
    public static Function2 resultListener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        int status;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        // Broadcasts with any other action are ignored.
        boolean isInstallResult = kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), "com.mi.ime.ai.ota.INSTALL_RESULT");
        if (!isInstallResult) {
            return;
        }
        // Missing status defaults to a failure code, so a malformed broadcast reports failure
        // rather than success.
        status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        // Pending user action is not a final result and never reaches the listener.
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The installer needs the user to confirm; show its prompt.
            Intent confirmIntent = (Intent)intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirmIntent != null && isSystemInstallerActivity(context, confirmIntent)) {
                // URI grant flags are removed so the launched activity gets no URI access through
                // this intent, and NEW_TASK is needed because a receiver context starts activities
                // outside any task.
                confirmIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(confirmIntent);
            }
        } else {
            Function2 callback = resultListener;
            if (callback != null) {
                Integer boxedStatus = status;
                callback.invoke(boxedStatus, message);
            }
        }
    }

    /**
     * Resolves the intent with no flags. It returns false when nothing resolves or the target is
     * this app. It returns true only when the resolved activity's application carries FLAG_SYSTEM.
     */
    private static boolean isSystemInstallerActivity(Context context, Intent confirmIntent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(confirmIntent, 0);
        if (info == null || info.activityInfo == null || info.activityInfo.applicationInfo == null) {
            return false;
        }
        if (context.getPackageName().equals(info.activityInfo.packageName)) {
            return false;
        }
        return (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}

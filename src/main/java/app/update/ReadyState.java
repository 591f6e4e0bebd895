/*
 * OtaStatus holding a single apkPath string; two ReadyState values are equal when their paths are
 * equal.
 */
package app.update;


import kotlin.jvm.internal.Intrinsics;

public final class ReadyState extends OtaStatus {

    public final String apkPath;

    public ReadyState(String apkPath) {
        this.apkPath = apkPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) other;
        // The null-safe comparison treats two null paths as equal and otherwise defers to
        // String.equals.
        return Intrinsics.areEqual(this.apkPath, readyState.apkPath);
    }

    @Override
    public int hashCode() {
        return this.apkPath.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(apkPath=" + this.apkPath + ")";
    }
}

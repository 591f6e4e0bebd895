/*
 * OtaStatus wrapping an OtaUpdateInfo; equality, hashing and text all delegate to that wrapped
 * object.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailableState extends OtaStatus {

    public final OtaUpdateInfo versionInfo;

    public UpdateAvailableState(OtaUpdateInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAvailableState)) {
            return false;
        }
        UpdateAvailableState updateAvailableState = (UpdateAvailableState) other;
        // Delegates to OtaUpdateInfo.equals, so two states match only when version, versionCode,
        // url and changeLog all match.
        return Intrinsics.areEqual(this.versionInfo, updateAvailableState.versionInfo);
    }

    @Override
    public int hashCode() {
        return this.versionInfo.hashCode();
    }

    @Override
    public String toString() {
        // Appends the wrapped info's own toString, giving text of the form
        // UpdateAvailable(versionInfo=VersionInfo(...)).
        StringBuilder sb = new StringBuilder("UpdateAvailable(versionInfo=");
        sb.append(this.versionInfo);
        sb.append(")");
        return sb.toString();
    }
}

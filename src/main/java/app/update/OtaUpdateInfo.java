/*
 * Immutable value holding a version name, a numeric version code, a URL and a change log, with
 * value equality across all four fields.
 */
package app.update;


import kotlin.jvm.internal.Intrinsics;

/*
 * Version info
 */
public final class OtaUpdateInfo {
    public final String version;
    public final int versionCode;
    public final String url;
    public final String changeLog;

    public OtaUpdateInfo(String version, int versionCode, String url, String changeLog) {
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.changeLog = changeLog;
    }

    /**
     * component1 and component2 expose the first two fields by position for destructuring; url and
     * changeLog have no component accessors.
     */
    public String component1() {
        return this.version;
    }

    public int component2() {
        return this.versionCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtaUpdateInfo)) {
            return false;
        }
        OtaUpdateInfo otaUpdateInfo = (OtaUpdateInfo) other;
        if (!Intrinsics.areEqual(this.version, otaUpdateInfo.version)) {
            return false;
        }
        // Version codes compare as ints, while the three strings go through the null-safe
        // Intrinsics.areEqual.
        if (this.versionCode != otaUpdateInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, otaUpdateInfo.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.changeLog, otaUpdateInfo.changeLog);
    }

    @Override
    public int hashCode() {
        // Equivalent to ((version*31 + versionCode)*31 + url)*31 + changeLog over the field
        // hashes; with hashes 1, 2 and 3 and versionCode 4 this gives (31+4)*31+2 = 1087, then
        // 1087*31+3 = 33700.
        return this.changeLog.hashCode() + (((this.version.hashCode() * 31) + this.versionCode) * 31 + this.url.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "VersionInfo(version=" + this.version + ", versionCode=" + this.versionCode + ", url=" + this.url + ", changeLog=" + this.changeLog + ")";
    }
}

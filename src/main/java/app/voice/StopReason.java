/*
 * Value holding the reason, optional final text and hasResult flag read from a stop report.
 * Equality and hashing cover all three fields, and finalText may be null.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class StopReason {
    public final String reason;
    public final String finalText;
    public final boolean hasResult;

    public StopReason(String reason, String finalText, boolean hasResult) {
        this.reason = reason;
        this.finalText = finalText;
        this.hasResult = hasResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StopReason)) {
            return false;
        }
        StopReason other = (StopReason) o;
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(finalText, other.finalText)) {
            return false;
        }
        return hasResult == other.hasResult;
    }

    @Override
    public final int hashCode() {
        int i = reason.hashCode() * 31;
        String finalText = this.finalText;
        // A null finalText hashes as 0, but reason must be non-null. Booleans add 1231 or 1237, as
        // Boolean.hashCode does.
        return (i + (finalText == null ? 0 : finalText.hashCode())) * 31 + (hasResult ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "StopReason(reason=" + reason + ", finalText=" + finalText + ", hasResult=" + hasResult + ")";
    }
}

/*
 * Failure status carrying a reason string. Equality, hash code and text all come from that reason
 * alone, so two failures with equal reasons compare equal and hash alike.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bind status carrying the reason the bind failed.
 */
public final class BindFailed extends BindStatus {
    public final String reason;

    public BindFailed(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BindFailed)) {
            return false;
        }
        BindFailed other = (BindFailed) o;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.reason.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "BindFailed(reason=" + this.reason + ")";
    }
}

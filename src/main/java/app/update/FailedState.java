/*
 * OtaStatus carrying an error message and a retry flag; the one-argument constructor leaves
 * canRetry false.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends OtaStatus {

    public final String errorMessage;
    public final boolean canRetry;

    public FailedState(String errorMessage) {
        this.errorMessage = errorMessage;
        this.canRetry = false;
    }

    public FailedState(String errorMessage, boolean canRetry) {
        this.errorMessage = errorMessage;
        this.canRetry = canRetry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) other;
        // Intrinsics.areEqual is null-safe: it treats two null messages as equal and otherwise
        // compares them with equals.
        if (!Intrinsics.areEqual(this.errorMessage, failedState.errorMessage)) {
            return false;
        }
        return this.canRetry == failedState.canRetry;
    }

    @Override
    public int hashCode() {
        // Mixes the message hash with the Boolean.hashCode values 1231/1237; for message "x" (hash
        // 120) with canRetry true this gives 120*31+1231 = 4951.
        return (this.errorMessage.hashCode() * 31) + (this.canRetry ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Failed(errorMessage=" + this.errorMessage + ", canRetry=" + this.canRetry + ")";
    }
}

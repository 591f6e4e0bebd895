/*
 * Value holding the code, message and retryable flag parsed from a recorder error report; equality
 * and hashing cover all three fields.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderError {
    public final String code;
    public final String message;
    public final boolean retryable;

    public RecorderError(String code, String message, boolean retryable) {
        this.code = code;
        this.message = message;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecorderError)) {
            return false;
        }
        RecorderError other = (RecorderError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return retryable == other.retryable;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with 1231 and 1237 being Boolean.hashCode for
        // true and false. code and message must be non-null or this throws.
        int i = code.hashCode() * 31;
        return (i + message.hashCode()) * 31 + (retryable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RecorderError(code=" + code + ", message=" + message + ", retryable=" + retryable + ")";
    }
}

/*
 * Voice state that carries an error message; two instances are equal when their messages are
 * equal.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error state with diagnostic message
 */
public final class ErrorState extends VoiceState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o1;
        // Equality is by value, so setting a StateFlow to an ErrorState equal to its current one
        // emits nothing new.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}

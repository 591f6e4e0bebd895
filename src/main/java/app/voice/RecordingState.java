/*
 * Voice state for an active recording; two instances are equal when their recorder ids match.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recording actively with a specific recording ID
 */
public final class RecordingState extends VoiceState {
    public final String recorderId;

    public RecordingState(String recorderId) {
        this.recorderId = recorderId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordingState)) {
            return false;
        }
        RecordingState other = (RecordingState) o;
        if (!Intrinsics.areEqual(recorderId, other.recorderId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // recorderId must be non-null; startRecording substitutes an empty string when the service
        // returns no id.
        return recorderId.hashCode();
    }

    @Override
    public final String toString() {
        return "Recording(recorderId=" + recorderId + ")";
    }
}

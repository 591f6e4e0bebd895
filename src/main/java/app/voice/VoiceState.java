package app.voice;

/**
 * The states of the external recorder: idle or starting, recording, stopping, error.
 */
public abstract sealed class VoiceState permits SimpleState, RecordingState, StoppingState, ErrorState {
}

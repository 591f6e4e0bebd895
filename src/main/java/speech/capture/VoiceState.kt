package speech.capture

/**
 * Status of a voice session, published by UnifiedVoiceManager and drawn by the voice panels. The
 * panels map every subtype, so a new one must be added to their `when` too.
 */
sealed class VoiceState

/** No session runs. */
data object VoiceStateIdle : VoiceState()

/** A session was started and the engine is connecting; no text yet. */
data object VoiceStateActive : VoiceState()

/** Streaming text of the utterance so far (normal mode); empty while listening without text. */
data class PartialResultEvent(val text: String) : VoiceState()

/** Advanced mode: a progress text shown instead of the partial text. */
data class RecognizingEvent(val text: String) : VoiceState()

/** The session's final text, rewritten by the LLM in advanced mode. */
data class FinalResultEvent(val text: String) : VoiceState()

/** The session failed; [message] is shown in the panel. */
data class ErrorEvent(val message: String) : VoiceState()

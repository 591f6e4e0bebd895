package speech.capture

/** One result from a speech engine; [isFinal] marks the end of the utterance. */
data class RecognitionResult @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val confidence: Float = 0f,
    @JvmField val isFinal: Boolean = false,
)

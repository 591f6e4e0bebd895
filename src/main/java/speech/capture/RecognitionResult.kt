package speech.capture

/** One result from a speech engine; [isFinal] marks the end of the utterance. */
data class RecognitionResult @JvmOverloads constructor(
    val text: String,
    val confidence: Float = 0f,
    val isFinal: Boolean = false,
)

package engine

/**
 * The result of feeding input to an engine: whether the engine took it, the composing text it now
 * shows, its candidates, and text to commit to the editor (null when none).
 */
data class CompositionResult(
    @JvmField val consumed: Boolean,
    @JvmField val composingText: String,
    @JvmField val candidates: List<Candidate>,
    @JvmField val commitText: String?
)

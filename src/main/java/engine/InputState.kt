package engine

/** What an engine is composing: [ComposingText] while input is pending, else [EmptyComposing]. */
sealed class InputState

/** Pending input: the raw keys typed (e.g. "ni'hao") and the text shown for them. */
data class ComposingText(@JvmField val rawInput: String, @JvmField val displayText: String) : InputState()

/** Nothing is being composed. */
object EmptyComposing : InputState()

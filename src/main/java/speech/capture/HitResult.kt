package speech.capture

/** Where the finger was released after a long-press voice input. */
sealed class HitResult

/** On the undo area: the session's text is dropped. */
data object UndoHit : HitResult()

/** On the newline / search area: the text is kept and the editor action is sent. */
data object NewlineHit : HitResult()

/** Elsewhere: the text is committed. */
data object NoHit : HitResult()

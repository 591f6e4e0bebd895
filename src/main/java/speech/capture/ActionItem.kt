package speech.capture

/** A finger position on the keyboard, in pixels. */
data class ActionItem(val x: Float, val y: Float)

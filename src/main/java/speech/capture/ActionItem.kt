package speech.capture

/** A finger position on the keyboard, in pixels. */
data class ActionItem(@JvmField val x: Float, @JvmField val y: Float)

package engine

/** The result of picking a candidate: the text to commit and whether the composition is finished. */
data class SelectResult(@JvmField val text: String, @JvmField val committed: Boolean)

/*
 * Builds string keys from an index and a value, with the mode fixed per instance; the companion
 * holds one shared instance per mode.
 */
package keyboard.compose

import engine.Candidate

/**
 * Formats labels for candidates, rows, segments and characters, chosen by [mode].
 */
class LabelFormatter(
    private val mode: Int,
) : (Any?, Any?) -> String {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): String =
        when (mode) {
            0 -> "candidate-${p1 as Int}-${(p2 as Candidate).text}"
            // Uses only the row's start index; p1 is ignored.
            1 -> "row-${(p2 as CandidateRowData).startIndex}"
            2 -> formatSegment(p1 as Int, p2 as String)
            3 -> formatSegment(p1 as Int, p2 as String)
            else -> "${p1 as Int}-${p2 as kotlin.Char}"
        }

    /**
     * Mode 2 adds a "pinyin-" prefix, so index 3 with "ab" gives "pinyin-3-ab" there and "3-ab" in
     * mode 3.
     */
    fun formatSegment(index: Int, keyHash: String): String =
        if (mode == 2) "pinyin-$index-$keyHash" else "$index-$keyHash"

    companion object {
        val candidateFormatter = LabelFormatter(0)
        val rowFormatter = LabelFormatter(1)
        val pinyinFormatter = LabelFormatter(2)
        val segmentFormatter = LabelFormatter(3)
        val charFormatter = LabelFormatter(4)
    }
}

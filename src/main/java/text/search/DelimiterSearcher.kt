/*
 * A function object that finds the next delimiter and returns it as (index, length), or null when
 * none is found. Kind 0 searches a char array, kind 1 a list of strings. Any other kind treats the
 * arguments as Points and Offset and returns their sum. DelimitedRangesIterator can consume these
 * pairs through its getNextMatch.
 */
package text.search

import geometry.Offset
import geometry.Points

private class DelimiterSearcher(
    private val kind: Int,
    private val ignoreCase: Boolean,
    private val delimiters: Any
) : (Any?, Any?) -> Any? {

    override operator fun invoke(input: Any?, startIndex: Any?): Any? {
        return when (kind) {
            0 -> findDelimiter(startIndex as Int, input as CharSequence)
            1 -> findDelimiter(startIndex as Int, input as CharSequence)
            else -> (input as Points).plus(startIndex as Offset)
        }
    }

    private fun findDelimiter(startIndex: Int, input: CharSequence): Pair<Int, Int>? {
        return when (kind) {
            0 -> {
                val idx = input.indexOfAny(delimiters as CharArray, startIndex, ignoreCase)
                // A char delimiter always has length 1.
                if (idx >= 0) Pair(idx, 1) else null
            }

            else -> {
                val delims = delimiters as List<String>
                val result = run {
                    // 单字符串快速路径
                    if (!ignoreCase && delims.size == 1) {
                        val delim = delims[0]
                        val index = input.indexOf(delim, startIndex, false)
                        return@run if (index >= 0) Pair(index, delim) else null
                    }

                    val firstIndex = if (startIndex < 0) 0 else startIndex
                    val lastIndex = input.length
                    if (input is String) {
                        // Positions run up to input.length, so an empty delimiter can still match
                        // at the end. At each position the first delimiter in list order wins:
                        // with ["a", "ab"] on "ab", "a" matches at 0 with length 1.
                        for (idx in firstIndex..lastIndex) {
                            for (delim in delims) {
                                if (delim.regionMatches(
                                        0, input, idx, delim.length, ignoreCase
                                    )
                                ) {
                                    return@run Pair(idx, delim)
                                }
                            }
                        }
                    } else {
                        for (idx in firstIndex..lastIndex) {
                            for (delim in delims) {
                                if (delim.regionMatches(
                                        0, input, idx, delim.length, ignoreCase
                                    )
                                ) {
                                    return@run Pair(idx, delim)
                                }
                            }
                        }
                    }
                    null
                }
                // The matched string becomes its length, so "::" found at 4 gives (4, 2).
                if (result != null) Pair(result.first, (result.second as String).length) else null
            }
        }
    }
}

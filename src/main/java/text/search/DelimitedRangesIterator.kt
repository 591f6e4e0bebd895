/*
 * Lazily splits the input into ranges between delimiter matches, with one-step look-ahead. The
 * state flag makes hasNext and next compute a range only when none is pending. next hands the
 * range over and marks the state unresolved again.
 */
package text.search

private class DelimitedRangesIterator(
    private val input: DelimitedRangesSequence
) : Iterator<IntRange> {

    // -1 = 未解析, 0 = 无下一个, 1 = 下一个需使用
    private var state: Int = -1
    private var nextRange: IntRange? = null

    /**
     * Clamped into 0..length, so a negative start begins at 0.
     */
    private var searchStart = input.startIndex.coerceIn(0, input.input.length)
    private var nextSearch = searchStart
    private var matchCount = 0

    /**
     * 计算下一个 range
     */
    private fun calculateNext() {
        if (nextSearch < 0) {
            state = 0
            nextRange = null
            return
        } else if (input.limit > 0 && ++matchCount >= input.limit || nextSearch > input.input.length) {
            // limit 达到或搜索超出长度
            nextRange = searchStart..input.input.lastIndex
            nextSearch = -1
        } else {
            val match = input.getNextMatch(input.input, nextSearch)
            if (match == null) {
                // 没有更多匹配
                nextRange = searchStart..input.input.lastIndex
                nextSearch = -1
            } else {
                val (index, length) = match
                nextRange = searchStart until index
                searchStart = index + length
                // For "a,b" with ",", the first range is 0..0 and the search resumes at 2. A
                // zero-length match steps one past itself so the same spot is not matched forever.
                nextSearch = searchStart + (if (length != 0) 0 else 1)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}

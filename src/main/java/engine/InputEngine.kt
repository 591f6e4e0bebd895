/*
 * Extends the base contract for key-based engines with candidate paging from a begin index,
 * candidate selection against the raw input, pinyin segment selection and fuzzy-matching rules
 * given as an int.
 */
package engine

/** A keyboard engine (pinyin, T9, stroke, English): adds paging, pinyin segments and fuzzy rules. */
interface InputEngine : CandidateList {
    fun getNextCandidates(begin: Int, count: Int): List<Candidate>

    fun selectCandidateWithResult(index: Int, rawInput: String): SelectResult

    /** The pinyin segments of the current input (the candidate page's left column). */
    val combWords: List<String>

    fun selectSegment(index: Int): CompositionResult

    /** Inputs the syllable separator ('). */
    fun inputSegmentKey(): CompositionResult

    fun setFuzzyRules(rules: Int)
}

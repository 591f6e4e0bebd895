package engine

/**
 * One word offered in the candidate bar. score orders candidates (higher first); pinyin is the
 * reading when the source knows it.
 */
data class Candidate @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val pinyin: String? = null,
    @JvmField val score: Int = 0,
    @JvmField val source: CandidateSource = CandidateSource.SYSTEM
)

/*
 * Merges dictionary sources: lookup asks each source for up to limit words, sorts all the results
 * by score and keeps the first limit.
 */
package dictionary

import engine.Candidate
import source.DictSource

/**
 * The word dictionary that the service builds in initializeDatabase: the built-in words (local
 * dictionary builds) and the user's words, each a [DictSource].
 */
class Dictionary {
    /**
     * Sources are asked in the order they were added; the stable sort keeps that order among equal
     * scores, and a word found in two sources appears twice.
     */
    val sources = ArrayList<DictSource>()

    fun addSource(source: DictSource) {
        sources.add(source)
    }

    /** Words from every source for the pinyin prefix, highest score first. */
    fun lookup(pinyinPrefix: String, limit: Int): List<Candidate> =
        sources.flatMap { it.lookup(pinyinPrefix, limit) }.sortedByDescending { it.score }.take(limit)
}

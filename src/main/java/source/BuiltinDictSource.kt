/*
 * Looks up built-in words by pinyin prefix through the word DAO and tags each hit as a system
 * candidate.
 */
package source

import app.words.db.WordDao
import engine.Candidate
import engine.CandidateSource

/** The built-in words of the words table (source "builtin"). */
class BuiltinDictSource(private val dao: WordDao) : DictSource {
    /**
     * limit is passed straight to the DAO, and the DAO's order is kept.
     */
    override fun lookup(pinyinPrefix: String, limit: Int): List<Candidate> =
        dao.findByPrefix(pinyinPrefix, SOURCE, limit).map { Candidate(it.word, it.pinyin, it.frequency, CandidateSource.SYSTEM) }

    companion object {
        const val SOURCE = "builtin"
    }
}

/*
 * Reads and changes words tagged with the user source through the word DAO; lookups return user
 * candidates.
 */
package source

import app.words.db.WordDao
import com.mi.ime.data.db.entity.WordEntity
import engine.Candidate
import engine.CandidateSource

/**
 * The user's own words in the words table (source "user"): a word added again is learnt (its
 * frequency goes up) instead of stored twice.
 */
class UserDictSource(private val dao: WordDao) : DictSource {
    override fun lookup(pinyinPrefix: String, limit: Int): List<Candidate> =
        dao.findByPrefix(pinyinPrefix, SOURCE, limit).map { Candidate(it.word, it.pinyin, it.frequency, CandidateSource.USER) }

    /** Adds the word, or raises its frequency by one when the user already has it. */
    fun addWord(word: String, pinyin: String) {
        // The pinyin is used as a prefix with no limit, so longer pinyin also match and are
        // filtered out. Only a row with the same word and the same pinyin counts as known.
        val known = dao.findByPrefix(pinyin, SOURCE, Int.MAX_VALUE).any { it.word == word && it.pinyin == pinyin }
        if (known) {
            dao.addFrequency(word, 1)
        } else {
            // A new word starts at frequency 1 under the user tag, so adding it a second time
            // raises it to 2.
            dao.insert(WordEntity(word, pinyin, 1, SOURCE))
        }
    }

    fun deleteWord(word: String) {
        // Deletion matches by word alone, not by pinyin.
        dao.deleteByWord(word)
    }

    companion object {
        const val SOURCE = "user"
    }
}

/*
 * Checks the Room word store two ways. The first goes through a service built by Robolectric,
 * whose dictionaryManager holds exactly one UserDictSource. The second calls the DAO from
 * ImeDatabase.getInstance directly. Both the user and builtin sources share one table and each
 * reads only rows tagged with its own SOURCE.
 */
package com.mi.ime.data.db

import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.mi.ime.MiInputMethodService
import com.mi.ime.data.db.entity.WordEntity
import engine.CandidateSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import source.BuiltinDictSource
import source.UserDictSource

/** The user dictionary (Room, table words) as the service builds it at start. */
@RunWith(RobolectricTestRunner::class)
class ImeDatabaseTest {
    @Before
    fun fresh() {
        AppPreferences.prefs = null
        // The database belongs to the previous test's Application.
        ImeDatabase.instance = null
    }

    @Test
    fun anAddedWordIsFoundByItsPinyinPrefixAndDeleted() {
        // create() runs the service's start, which builds the database and the dictionary sources
        // the test reads.
        val service = Robolectric.buildService(MiInputMethodService::class.java).create().get()
        val user = service.dictionaryManager.sources.filterIsInstance<UserDictSource>().single()
        user.addWord("你好", "nihao")
        // Adding the same word twice keeps one row and raises its score to 2, as the next two
        // assertions show.
        user.addWord("你好", "nihao")
        val found = service.dictionaryManager.lookup("nih", 10).single()
        assertEquals(listOf("你好", "nihao", 2, CandidateSource.USER), listOf(found.text, found.pinyin, found.score, found.source))
        // One stored row after the duplicate add, and zero after the delete.
        assertEquals(1, service.database.loadDaoData())
        user.deleteWord("你好")
        // Even the shorter prefix "ni" finds nothing once the word is deleted.
        assertTrue(service.dictionaryManager.lookup("ni", 10).isEmpty())
        assertEquals(0, service.database.loadDaoData())
    }

    @Test
    fun eachSourceReadsItsOwnWordsMostFrequentFirst() {
        val dao = ImeDatabase.getInstance(ApplicationProvider.getApplicationContext(), false).wordDao()
        dao.insert(WordEntity("拟好", "nihao", 5, BuiltinDictSource.SOURCE))
        dao.insert(WordEntity("你", "ni", 9, UserDictSource.SOURCE))
        dao.insert(WordEntity("泥", "ni", 3, UserDictSource.SOURCE))
        dao.insert(WordEntity("他", "ta", 1, UserDictSource.SOURCE))
        // Only USER rows with a "ni" prefix qualify, ordered by frequency: 你 (9) before 泥 (3). 他
        // fails the prefix and 拟好 is tagged builtin.
        assertEquals(listOf("你", "泥"), UserDictSource(dao).lookup("ni", 10).map { it.text })
        // The builtin source matches "nihao" by its "ni" prefix and ignores the user rows.
        assertEquals(listOf("拟好"), BuiltinDictSource(dao).lookup("ni", 10).map { it.text })
        // A limit of 1 keeps only the most frequent row.
        assertEquals(listOf("你"), UserDictSource(dao).lookup("ni", 1).map { it.text })
    }
}

package app.words.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mi.ime.data.db.entity.WordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The words table: insert, learn (frequency up), delete by word or by source, and the words of a
 * source whose pinyin starts with a prefix.
 */
public final class WordDao {
    public final RoomDatabase database;
    public final WordSqlStatement insertStatement;
    public final WordSqlStatement addFrequencyStatement;
    public final WordSqlStatement deleteByWordStatement;
    public final WordSqlStatement deleteBySourceStatement;

    public WordDao(RoomDatabase database) {
        this.database = database;
        // One statement per type 0 to 3, each reused for every call of its kind.
        insertStatement = new WordSqlStatement(database);
        addFrequencyStatement = new WordSqlStatement(database, 1);
        deleteByWordStatement = new WordSqlStatement(database, 2);
        deleteBySourceStatement = new WordSqlStatement(database, 3);
    }

    /** Inserts the word, replacing the row with the same id; returns the new row id. */
    public long insert(WordEntity entity) {
        SupportSQLiteStatement stmt = insertStatement.acquire();
        try {
            stmt.bindLong(1, entity.id);
            stmt.bindString(2, entity.word);
            stmt.bindString(3, entity.pinyin);
            stmt.bindLong(4, entity.frequency);
            stmt.bindString(5, entity.source);
            stmt.bindString(6, entity.pinyinPrefix2);
            stmt.bindString(7, entity.pinyinPrefix3);
            return stmt.executeInsert();
        } finally {
            insertStatement.release(stmt);
        }
    }

    /** Adds delta to the frequency of every row of this word; returns the rows changed. */
    public int addFrequency(String word, int delta) {
        SupportSQLiteStatement stmt = addFrequencyStatement.acquire();
        try {
            stmt.bindLong(1, delta);
            stmt.bindString(2, word);
            return stmt.executeUpdateDelete();
        } finally {
            addFrequencyStatement.release(stmt);
        }
    }

    public int deleteByWord(String word) {
        SupportSQLiteStatement stmt = deleteByWordStatement.acquire();
        try {
            stmt.bindString(1, word);
            return stmt.executeUpdateDelete();
        } finally {
            deleteByWordStatement.release(stmt);
        }
    }

    public int deleteBySource(String source) {
        SupportSQLiteStatement stmt = deleteBySourceStatement.acquire();
        try {
            stmt.bindString(1, source);
            return stmt.executeUpdateDelete();
        } finally {
            deleteBySourceStatement.release(stmt);
        }
    }

    /** The words of source whose pinyin starts with prefix, most frequent first, at most limit. */
    public List<WordEntity> findByPrefix(String prefix, String source, int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM words WHERE source = ? AND substr(pinyin, 1, ?) = ? ORDER BY frequency DESC LIMIT ?", 4);
        query.bindString(1, source);
        query.bindLong(2, prefix.length());
        query.bindString(3, prefix);
        query.bindLong(4, limit);
        Cursor cursor = database.query(query, null);
        try {
            List<WordEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new WordEntity(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("word")),
                        cursor.getString(cursor.getColumnIndexOrThrow("pinyin")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("frequency")),
                        cursor.getString(cursor.getColumnIndexOrThrow("source")),
                        cursor.getString(cursor.getColumnIndexOrThrow("pinyin_prefix2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("pinyin_prefix3"))));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** How many words the table holds. */
    public int count() {
        return (Integer) new CountQuery(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM words", 0)).call();
    }
}

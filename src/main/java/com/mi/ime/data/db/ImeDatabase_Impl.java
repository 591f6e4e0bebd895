/*
 * Room implementation of ImeDatabase for schema version 2, holding the single words table.
 * createOpenHelper gives Room a delegate that creates the table and its two prefix indexes or
 * drops them. On open it stores the database and starts invalidation tracking; the helper itself
 * comes from the configured SQLite factory. getWordDao creates one WordDao per database on first
 * use. clearAllTables empties the table and then compacts the file.
 */
package com.mi.ime.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.words.db.WordDao;

public final class ImeDatabase_Impl extends ImeDatabase {
    /**
     * Passed to the open-helper delegate as the schema version Room records in the database file.
     */
    public static final int VERSION = 2;
    /**
     * Volatile so the unlocked read in getWordDao sees a fully constructed DAO published by
     * another thread.
     */
    public volatile WordDao _wordDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the words table is tracked, with no shadow or view tables, so change observers are
        // notified for that table alone.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "words");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate callback = new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // All three statements use IF NOT EXISTS. The id autoincrements, and both prefix
                // columns are indexed for prefix lookups.
                db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `source` TEXT NOT NULL, `pinyin_prefix2` TEXT NOT NULL, `pinyin_prefix3` TEXT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_words_pinyin_prefix2` ON `words` (`pinyin_prefix2`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_words_pinyin_prefix3` ON `words` (`pinyin_prefix3`)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `words`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored before invalidation tracking is initialized on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // The same hash string goes in as both the identity hash and the legacy hash, which Room
        // stores in the file and checks on each open.
        RoomOpenHelper delegate = new RoomOpenHelper(config, callback, "ime_words_2", "ime_words_2");
        Context context = config.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(config.name).callback(delegate).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Rows are deleted in a transaction that is always ended. The WAL checkpoint then runs,
        // and VACUUM runs only outside any enclosing transaction, because SQLite refuses VACUUM
        // inside one.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `words`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // WordDao is registered with an empty list of required type converters.
        Map<Class<?>, List<Class<?>>> daoMap = new HashMap<>();
        daoMap.put(WordDao.class, Collections.emptyList());
        return daoMap;
    }

    @Override // com.mi.ime.data.db.ImeDatabase
    public final WordDao getWordDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads from each creating one.
        if (this._wordDao != null) {
            return this._wordDao;
        }
        WordDao wordDao;
        synchronized (this) {
            if (this._wordDao == null) {
                this._wordDao = new WordDao(this);
            }
            wordDao = this._wordDao;
        }
        return wordDao;
    }
}

package com.mi.ime.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.words.db.WordDao;

/**
 * The user dictionary database: one table, words (ImeDatabase_Impl creates it).
 */
public abstract class ImeDatabase extends RoomDatabase {
    /**
     * Volatile shared singleton holder for the database.
     */
    public static volatile ImeDatabase instance;

    public abstract WordDao getWordDao();

    /**
     * The process-wide database, opened on first use. Word lookups are small and run on the
     * calling thread, the keyboard's included.
     */
    public static ImeDatabase getInstance(Context context, boolean hasLocalDict) {
        ImeDatabase db = instance;
        if (db == null) {
            synchronized (ImeDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), ImeDatabase.class, "ime_words.db")
                            .allowMainThreadQueries()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public final WordDao wordDao() {
        return getWordDao();
    }

    /**
     * Opens the table and reads how many words it holds (the built-in words of a local-dictionary
     * build are among them).
     */
    public final int loadDaoData() {
        return getWordDao().count();
    }
}

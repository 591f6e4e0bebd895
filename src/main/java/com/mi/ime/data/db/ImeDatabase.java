package com.mi.ime.data.db;

import app.ime.ui.w_2;

import app.voice.KeyFactory;

import words.WordConverters;
import app.words.db.WordDao;

public abstract class ImeDatabase extends w_2 {
    /**
     * Volatile shared singleton holder for the database.
     */
    public static volatile ImeDatabase instance;
    /**
     * Constructed with 6 and 0; their meaning lies in KeyFactory.
     */
    public static final KeyFactory companion = new KeyFactory(6, 0);
    public static final WordConverters typeConverters = new WordConverters();

    public abstract WordDao getWordDao();
}

package com.mi.ime.data.db;

import android.content.Context;

import androidx.fragment.app.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ime.ui.m_2;
import app.ime.ui.x;

import o1.c_2;
import o1.e_2;

import app.words.db.WordDao;

public final class ImeDatabase_Impl extends ImeDatabase {
    public static final int VERSION = 0;
    public volatile WordDao _wordDao;

    @Override
    public final m_2 b() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Tracks only the "words" table, with no shadow or view tables.
        return new m_2(this, shadowTablesMap, viewTables, "words");
    }

    @Override
    public final e_2 c(l1.e_2 config) {
        k_2 callback = new k_2();
        callback.b = this;
        // Passed as the callback's a field together with this database.
        callback.a = 2;
        x delegate = new x(config, callback);
        Context context = config.a;
        k2.e_2.n(context, "context");
        c_2 sqliteConfig = new c_2(context, config.b, delegate);
        // The open helper comes from the factory in the configuration, so the file name and
        // context are taken from it.
        return config.c.a(sqliteConfig);
    }

    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set f() {
        return new HashSet();
    }

    @Override
    public final Map g() {
        Map daoMap = new HashMap();
        // WordDao declares no type converters.
        daoMap.put(WordDao.class, Collections.emptyList());
        return daoMap;
    }

    @Override // com.mi.ime.data.db.ImeDatabase
    public final WordDao getWordDao() {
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

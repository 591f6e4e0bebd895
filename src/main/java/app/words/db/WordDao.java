package app.words.db;

import app.ime.ui.w_2;

public final class WordDao {
    public final w_2 database;

    public WordDao(w_2 database) {
        this.database = database;
        // Builds one statement per type 0 to 3; the instances are not kept.
        new WordSqlStatement(database);
        new WordSqlStatement(database, 1);
        new WordSqlStatement(database, 2);
        new WordSqlStatement(database, 3);
    }
}

package app.words.db;

import k2.e_2;

import app.ime.ui.w_2;

public final class WordSqlStatement extends j.d_2 {
    public final int statementType;

    public WordSqlStatement(w_2 database) {
        super(database);
        this.statementType = 0;
        e_2.n(database, "database");
    }

    public WordSqlStatement(w_2 database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    @Override
    public final String c() {
        switch (this.statementType) {
            case 0:
                return "INSERT OR REPLACE INTO `words` (`id`,`word`,`pinyin`,`frequency`,`source`,`pinyin_prefix2`,`pinyin_prefix3`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                return "UPDATE words SET frequency = frequency + ? WHERE word = ?";
            case 2:
                return "DELETE FROM words WHERE word = ?";
            default:
                // Any type other than 0, 1 or 2 selects the delete-by-source statement.
                return "DELETE FROM words WHERE source = ?";
        }
    }
}

/*
 * Supplies the SQL for one Room shared statement, chosen by statementType. SharedSQLiteStatement
 * compiles it on demand and WordDao reuses it across calls through acquire and release.
 */
package app.words.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class WordSqlStatement extends SharedSQLiteStatement {
    public final int statementType;

    /**
     * The one-argument form is type 0, the insert.
     */
    public WordSqlStatement(RoomDatabase database) {
        super(database);
        this.statementType = 0;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public WordSqlStatement(RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        switch (this.statementType) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL so the database picks the id. Any other
                // id replaces the row that has that id.
                return "INSERT OR REPLACE INTO `words` (`id`,`word`,`pinyin`,`frequency`,`source`,`pinyin_prefix2`,`pinyin_prefix3`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                return "UPDATE words SET frequency = frequency + ? WHERE word = ?";
            case 2:
                return "DELETE FROM words WHERE word = ?";
            // Every type other than 0, 1 and 2 gives delete-by-source, which WordDao uses with 3.
            default:
                return "DELETE FROM words WHERE source = ?";
        }
    }
}

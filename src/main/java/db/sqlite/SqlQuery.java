/*
 * Supplies SQL text and binds its arguments onto a SupportSQLiteProgram.
 */
package db.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * SQLite 查询接口
 */
public interface SqlQuery {
    String getQueryString();
    void bindTo(SupportSQLiteProgram statement);
}

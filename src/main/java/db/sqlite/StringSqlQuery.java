/*
 * SqlQuery over fixed SQL text: the constructor throws on null, getQueryString returns the text
 * unchanged, and bindTo binds nothing.
 */
package db.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * 简单 SQL 查询包装
 */
public final class StringSqlQuery implements SqlQuery {

    public final String sql;

    public StringSqlQuery(String sql) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "query");
        this.sql = sql;
    }

    @Override public final String getQueryString() { return sql; }

    // nothing to bind
    @Override public final void bindTo(SupportSQLiteProgram statement) { }
}

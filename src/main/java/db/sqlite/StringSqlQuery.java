package db.sqlite;

import app.ime.ui.SqlProgram;

/**
 * 简单 SQL 查询包装
 */
public final class StringSqlQuery implements SqlQuery {

    public final String sql;

    /**
     * The query text is kept as is and never carries bound arguments.
     */
    public StringSqlQuery(String sql) {
        k2.e_2.n(sql, "query");
        this.sql = sql;
    }

    @Override public final String getQueryString() { return sql; }

    // nothing to bind
    @Override public final void bindTo(SqlProgram statement) { }
}

/*
 * Closeable SQLite database contract: normal and read-only transactions, open, read-only and lock
 * checks, statement compiling, queries with or without a cancellation signal, and raw SQL
 * execution.
 */
package db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * SQLite 数据库接口
 */
public interface SqlDatabase extends Closeable {

    // 事务管理
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();

    void beginTransactionReadOnly();

    boolean isOpen();
    boolean isReadOnly();
    boolean isDbLockedByCurrentThread();

    SqlStatement compileStatement(String sql);
    Cursor rawQuery(SqlQuery query);
    Cursor rawQueryWithSignal(SqlQuery query, CancellationSignal signal);
    void execSQL(String sql);
}

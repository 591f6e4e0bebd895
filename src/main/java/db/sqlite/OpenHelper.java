/*
 * Closeable helper contract: database name, writable SqlDatabase and a write-ahead logging switch.
 */
package db.sqlite;

import java.io.Closeable;

/**
 * SQLite OpenHelper 接口
 */
public interface OpenHelper extends Closeable {
    String getDatabaseName();
    SqlDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}

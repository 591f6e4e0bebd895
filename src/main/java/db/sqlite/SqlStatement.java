/*
 * Type returned by compileStatement; it adds nothing beyond Closeable's close.
 */
package db.sqlite;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    // 无需额外方法
}

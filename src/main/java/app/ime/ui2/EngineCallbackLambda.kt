/*
 * Runs one of two jobs chosen by kind. Kinds 0 and 1 read the four arguments as numbers and pass
 * them as a writing area to the service's handwriting engine. Any other kind reads them as a
 * database, cursor driver, SQL string and compiled query, binds the target query's arguments onto
 * that query, and builds a cursor over it.
 */
package app.ime.ui2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import app.iflytek.IflytekHandwritingEngine
import com.mi.ime.MiInputMethodService

/**
 * 四参数回调。
 * 0、1:把四个整数参数转发给 hwEngine 的 setWritingArea。
 * 其他:先把查询参数绑定到 SQLiteQuery,再构造 SQLiteCursor。
 */
class EngineCallbackLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // Each argument must be a Number. A null or non-number argument throws, and toInt
            // truncates, so 12.7 becomes 12.
            0, 1 -> setWritingArea((p1 as Number).toInt(), (p2 as Number).toInt(), (p3 as Number).toInt(), (p4 as Number).toInt())
            else -> {
                // The four casts throw if the caller passes these values in any other order.
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val sql = p3 as String
                val query = p4 as SQLiteQuery
                // The query's arguments are bound straight onto the framework's program.
                (target as SupportSQLiteQuery).bindTo(object : SupportSQLiteProgram {
                    override fun bindNull(index: Int) = query.bindNull(index)
                    override fun bindLong(index: Int, value: Long) = query.bindLong(index, value)
                    override fun bindDouble(index: Int, value: Double) = query.bindDouble(index, value)
                    override fun bindString(index: Int, value: String) = query.bindString(index, value)
                    override fun bindBlob(index: Int, value: ByteArray) = query.bindBlob(index, value)
                    override fun clearBindings() = query.clearBindings()
                    override fun close() = query.close()
                })
                return SQLiteCursor(driver, sql, query)
            }
        }
        // Kinds 0 and 1 end here and return Unit, because setWritingArea has no result.
        return Unit
    }

    /**
     * Nothing happens when hwEngine() returns null; a non-null engine must be an
     * IflytekHandwritingEngine, or the cast throws.
     */
    fun setWritingArea(p1: Int, p2: Int, p3: Int, p4: Int) {
        when (kind) {
            0 -> (target as MiInputMethodService).hwEngine()?.let {
                (it as IflytekHandwritingEngine).setWritingArea(p1, p2, p3, p4)
            }
            else -> (target as MiInputMethodService).hwEngine()?.let {
                (it as IflytekHandwritingEngine).setWritingArea(p1, p2, p3, p4)
            }
        }
    }
}

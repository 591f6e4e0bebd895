/*
 * Runs a single-value Room query and returns the first column of its first row as an Integer, or 0
 * when there are no rows; WordDao.count uses it for the word total.
 */
package app.words.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class CountQuery implements Callable {
    public final WordDao dao;
    public final RoomSQLiteQuery query;

    public CountQuery(WordDao dao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = dao;
        this.query = sqLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase __db = this.dao.database;
        Intrinsics.checkNotNullParameter(__db, "db");
        RoomSQLiteQuery sqLiteQuery = query;
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        // The cursor is closed and the query released in finally, even if getInt throws, so the
        // acquired RoomSQLiteQuery goes back to Room's pool.
        Cursor _cursor = __db.query(sqLiteQuery, null);
        try {
            if (_cursor.moveToFirst()) {
                return Integer.valueOf(_cursor.getInt(0));
            }
            return 0;
        } finally {
            _cursor.close();
            sqLiteQuery.release();
        }
    }
}

package app.words.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import k2.e_2;

import app.ime.ui.w_2;
import app.ime.ui.y_2;

/**
 * Runs a single-value count query and yields the first column of the first row as an Integer, or 0
 * when the cursor has no rows.
 */
public final class CountQuery implements Callable {
    public final WordDao dao;
    public final y_2 query;

    public CountQuery(WordDao dao, y_2 sqLiteQuery) {
        this.dao = dao;
        this.query = sqLiteQuery;
    }

    @Override
    public final Object call() {
        w_2 __db = this.dao.database;
        e_2.n(__db, "db");
        y_2 sqLiteQuery = query;
        e_2.n(sqLiteQuery, "sqLiteQuery");
        Cursor _cursor = __db.h(sqLiteQuery, null);
        try {
            if (_cursor.moveToFirst()) {
                return Integer.valueOf(_cursor.getInt(0));
            }
            return 0;
        } finally {
            _cursor.close();
            // The query is released only after the cursor closes, and this runs even if reading
            // the row throws.
            sqLiteQuery.A();
        }
    }
}

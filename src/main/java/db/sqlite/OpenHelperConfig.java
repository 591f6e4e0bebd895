/*
 * Settings handed to OpenHelperFactory.create, with final fields; the constructor throws on a null
 * context, accepts a null name or callback, and always sets multiInstance and inMemory to false.
 */
package db.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

/**
 * OpenHelper 创建配置
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean multiInstance;
    public final boolean inMemory;

    public OpenHelperConfig(Context context, String name, Callback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstance = false;
        this.inMemory = false;
    }
}

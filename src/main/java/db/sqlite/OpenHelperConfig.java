package db.sqlite;

import android.content.Context;

import helper.OpenHelperCallback;

/**
 * OpenHelper 创建配置
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean multiInstance;
    public final boolean inMemory;

    /**
     * Only context is null-checked; name and callback may be null, and both flags are always
     * false.
     */
    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback) {
        k2.e_2.n(context, "context");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstance = false;
        this.inMemory = false;
    }
}

/*
 * Handler callback that claims only message code 0 and then works on a shared SyncHolder while
 * holding that holder's lock.
 */
package app.handler2;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

import sync.SyncHolder;

public final class LockedMessageCallback implements Handler.Callback {
    public final SyncHolder holder;

    public LockedMessageCallback(SyncHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false lets the Handler fall back to its own handleMessage for any other code.
        if (message.what != 0) {
            return false;
        }
        SyncHolder syncHolder = this.holder;
        Objects.requireNonNull(message.obj);
        synchronized (syncHolder.lock) {
            Objects.requireNonNull(syncHolder.value);
            throw null;
        }
    }
}

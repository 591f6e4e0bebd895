/*
 * Handler callback that claims message codes 0 and 1, each requiring a message object, and returns
 * false for any other code so the Handler handles it.
 */
package app.handler2;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class MainHandlerCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what == 0) {
            Objects.requireNonNull(msg.obj);
            throw null;
        }
        if (what == 1) {
            Objects.requireNonNull(msg.obj);
            throw null;
        }
        return false;
    }
}

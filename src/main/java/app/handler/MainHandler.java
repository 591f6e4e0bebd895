/*
 * A plain holder whose handler is fixed at construction and read through a public final field.
 */
package app.handler;

import android.os.Handler;

/** Holds the {@link Handler} that a dispatcher posts its blocks to. */
public class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}

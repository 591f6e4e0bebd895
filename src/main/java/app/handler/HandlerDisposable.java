/*
 * A disposable handle that cancels a pending Runnable by removing it from the handler of the
 * MainHandler it was created with.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final Runnable block;
    public final MainHandler dispatcher;

    public HandlerDisposable(MainHandler mainHandler, Runnable block) {
        this.dispatcher = mainHandler;
        this.block = block;
    }

    @Override // DisposableHandle
    public final void dispose() {
        // Removes any still-pending posts of this exact Runnable instance; if it has already run,
        // nothing happens.
        this.dispatcher.handler.removeCallbacks(this.block);
    }
}

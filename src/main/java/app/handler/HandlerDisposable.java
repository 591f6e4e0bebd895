package app.handler;

import l5.k0_2;

public final class HandlerDisposable implements k0_2 {
    public final Runnable block;
    public final MainHandler dispatcher;

    public HandlerDisposable(MainHandler mainHandler, Runnable block) {
        this.dispatcher = mainHandler;
        this.block = block;
    }

    /**
     * Only pending runs of this exact block instance are removed from the dispatcher's handler.
     */
    @Override // l5.k0_2
    public final void dispose() {
        this.dispatcher.handler.removeCallbacks(this.block);
    }
}

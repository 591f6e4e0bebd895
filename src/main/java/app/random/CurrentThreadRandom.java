package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import internal.Intrinsics;

import platform.PlatformRandom;

/**
 * Hands out the generator of the calling thread. Do not share the returned instance across
 * threads.
 */
public final class CurrentThreadRandom extends PlatformRandom {
    /**
     * Returns a random instance bound to the current thread.
     *
     * @return A random instance associated with the current thread.
     */
    @Override
    public final Random getRandom() {
        // Fetched on every call rather than cached, so each caller gets the Random for its own
        // thread.
        Random obj = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(obj, "current(...)");
        return obj;
    }
}

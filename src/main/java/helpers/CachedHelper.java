/*
 * Keeps a LazyHolder reference that is set in the constructor and never reassigned.
 */
package helpers;

import lazyholder.LazyHolder;

/** The helper that a {@link LazyHolder} creates once and then reuses. */
public final class CachedHelper {
    public final LazyHolder holder;

    public CachedHelper(LazyHolder holder) {
        this.holder = holder;
    }
}

package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extras a caller can add to. The copy is shallow: the values are shared with the source, but the
 * maps are separate.
 */
public final class MutableCreationExtras extends BaseCreationExtras {
    /**
     * Creates extras that start with a copy of the given ones.
     *
     * @param initialExtras initial extras used by factories to create ViewModels.
     */
    public MutableCreationExtras(BaseCreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Entries already in initialExtras are copied, so later puts never change the source.
        extras.putAll(initialExtras.extras);
    }
}

/*
 * Records a change of engine type, with the enum itself as the base payload. Equality compares the
 * enum by identity, which is sufficient because each constant exists only once. The hash is the
 * enum's own hashCode, which is stable within a process but may differ between runs, so it should
 * not be stored.
 */
package ime.event;

import engine.EngineType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 引擎变更事件
 *
 * 当输入法引擎类型变更时发出此事件
 *
 * @property engine 新的引擎类型
 */
public final class EngineChangedEvent extends InputEvent {

    @NotNull
    public final EngineType engine;

    public EngineChangedEvent(@NotNull final EngineType engine) {
        super(engine);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EngineChangedEvent)) {
            return false;
        }

        final EngineChangedEvent engineChangedEvent = (EngineChangedEvent) o;
        final EngineType engineType = engineChangedEvent.engine;
        if (this.engine != engineType) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Same constant, same hash, which keeps this consistent with equals.
        return this.engine.hashCode();
    }

    @NotNull
    public final String toString() {
        return "EngineChangedEvent(engine=" + this.engine + ")";
    }
}

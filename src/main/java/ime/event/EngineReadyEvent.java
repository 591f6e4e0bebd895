/*
 * Records that an engine of the given type is ready, with the enum as the base payload. Equality
 * compares the enum by identity, since each constant exists only once. The hash comes from the
 * enum's own hashCode, which is stable only within one process, so it is not suited for
 * persisting.
 */
package ime.event;

import engine.EngineType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 引擎就绪事件
 *
 * 当输入法引擎初始化完成并准备就绪时发出此事件
 *
 * @property engine 引擎类型
 */
public final class EngineReadyEvent extends InputEvent {

    @NotNull
    public final EngineType engine;

    public EngineReadyEvent(@NotNull final EngineType engine) {
        super(engine);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EngineReadyEvent)) {
            return false;
        }

        final EngineReadyEvent engineReadyEvent = (EngineReadyEvent) o;
        final EngineType engineType = engineReadyEvent.engine;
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
        return "EngineReadyEvent(engine=" + this.engine + ")";
    }
}

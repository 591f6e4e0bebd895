/*
 * Describes one keyboard layout with final fields: an id, a display name, its rows of keys, the
 * input engines it serves, and optional vertical and horizontal gaps. Equality, hashing and text
 * output cover all six fields, so two layouts built from equal parts compare equal and hash alike.
 */
package app.keyboard.layout;

import engine.EngineType;
import java.util.List;

/**
 * 键盘布局元数据 + 按键列表
 */
public final class KeyboardLayout {

    public final String id;

    public final String name;

    public final List<KeyRow> rows;

    public final List<EngineType> supportedEngines;

    /**
     * The gaps are boxed and may be null; hashCode maps a null gap to 0, and equals matches null
     * only with null.
     */
    public final Float verticalGap;

    public final Float horizontalGap;

    public KeyboardLayout(String id, String name, List<KeyRow> rows, List<EngineType> supportedEngines, Float verticalGap, Float horizontalGap) {
        // Only supportedEngines is checked, so a null here fails at construction while the other
        // references are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supportedEngines, "supportedEngines");
        this.id = id;
        this.name = name;
        this.rows = rows;
        this.supportedEngines = supportedEngines;
        this.verticalGap = verticalGap;
        this.horizontalGap = horizontalGap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardLayout)) return false;
        KeyboardLayout that = (KeyboardLayout) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rows, that.rows)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.supportedEngines, that.supportedEngines)) return false;
        // Boxed Float equality compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verticalGap, that.verticalGap)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.horizontalGap, that.horizontalGap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id, name, rows and supportedEngines are dereferenced directly, so hashing needs them
        // non-null.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.rows.hashCode();
        result = result * 31 + this.supportedEngines.hashCode();
        result = result * 31 + (this.verticalGap == null ? 0 : this.verticalGap.hashCode());
        result = result * 31 + (this.horizontalGap == null ? 0 : this.horizontalGap.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "KeyboardLayout(id=" + this.id + ", name=" + this.name + ", rows=" + this.rows + ", supportedEngines=" + this.supportedEngines + ", verticalGap=" + this.verticalGap + ", horizontalGap=" + this.horizontalGap + ")";
    }
}

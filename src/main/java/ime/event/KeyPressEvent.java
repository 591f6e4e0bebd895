/*
 * Records a key press as a key code and a label. Only the boxed key code is passed to the base as
 * payload, so a listener that reads just the payload cannot see the label. Equality needs both
 * fields to match.
 */
package ime.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 按键按下事件
 *
 * 包含按下的键码和标签
 *
 * @property keyCode 键码
 * @property label 按键标签
 */
public final class KeyPressEvent extends InputEvent {

    public final int keyCode;

    @NotNull
    public final String label;

    public KeyPressEvent(final int keyCode, @NotNull final String label) {
        super(keyCode);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.keyCode = keyCode;
        this.label = label;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyPressEvent)) {
            return false;
        }

        final KeyPressEvent keyPressEvent = (KeyPressEvent) o;
        final int keyCode = keyPressEvent.keyCode;
        if (this.keyCode != keyCode) {
            return false;
        }

        final String s = keyPressEvent.label;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, s)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The label hash plus 31 times the code: key code 67 with an empty label gives 0 + 2077 =
        // 2077.
        return this.label.hashCode() + this.keyCode * 31;
    }

    @NotNull
    public final String toString() {
        return "KeyPressEvent(keyCode=" + this.keyCode + ", label=" + this.label + ")";
    }
}

/*
 * Records whether the keyboard is shown, with the boxed boolean as the base payload. Because there
 * are only two values, any two events with the same flag are equal.
 */
package ime.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 键盘可见性事件
 *
 * 包含键盘是否可见的状态信息
 *
 * @property visible 键盘是否可见
 */
public final class KeyboardVisibilityEvent extends InputEvent {

    public final boolean visible;

    public KeyboardVisibilityEvent(final boolean visible) {
        super(visible);
        this.visible = visible;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyboardVisibilityEvent)) {
            return false;
        }

        final KeyboardVisibilityEvent keyboardVisibilityEvent = (KeyboardVisibilityEvent) o;
        final boolean visible = keyboardVisibilityEvent.visible;
        if (this.visible != visible) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this hash
        // matches that of the payload.
        return this.visible ? 1231 : 1237;
    }

    @NotNull
    public final String toString() {
        return "KeyboardVisibilityEvent(visible=" + this.visible + ")";
    }
}

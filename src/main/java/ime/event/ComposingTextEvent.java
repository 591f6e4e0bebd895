/*
 * Records the composing text that CommitController sets in the editor, including the empty string
 * sent when composing is cleared. Equality and the hash depend on the text alone, and the base
 * payload is that same string.
 */
package ime.event;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 组合文本事件
 *
 * 包含从输入法设置的组合文本内容
 *
 * @property text 组合文本内容
 */
public final class ComposingTextEvent extends InputEvent {

    @NotNull
    public final String text;

    public ComposingTextEvent(@NotNull final String text) {
        super(text);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComposingTextEvent)) {
            return false;
        }

        final ComposingTextEvent composingTextEvent = (ComposingTextEvent) o;
        final String s = composingTextEvent.text;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, s)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equal texts give equal hashes, which keeps this consistent with equals.
        return this.text.hashCode();
    }

    @NotNull
    public final String toString() {
        return "ComposingTextEvent(text=" + this.text + ")";
    }
}

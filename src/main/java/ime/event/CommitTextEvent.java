/*
 * Records text committed to the editor; CommitController emits one after every commit. Equality
 * and the hash use both text and cursor, but cursor is 1 for every instance, whatever position the
 * commit actually used, so only the text tells two events apart. The base payload is the same
 * text.
 */
package ime.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提交文本事件
 *
 * 包含从输入法提交的文本内容和光标位置
 *
 * @property text 提交的文本内容
 * @property cursor 光标位置
 */
public final class CommitTextEvent extends InputEvent {

    @NotNull
    public final String text;

    public final int cursor = 1;

    public CommitTextEvent(@NotNull final String text) {
        super(text);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommitTextEvent)) {
            return false;
        }

        final CommitTextEvent commitTextEvent = (CommitTextEvent) o;
        final String s = commitTextEvent.text;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, s)) {
            return false;
        }

        return this.cursor == commitTextEvent.cursor;
    }

    @Override
    public final int hashCode() {
        // For the same text the cursor term adds the same 1, so this hash depends only on the
        // text: "a" gives 97 * 31 + 1 = 3008.
        return this.text.hashCode() * 31 + this.cursor;
    }

    @NotNull
    public final String toString() {
        return "CommitTextEvent(text=" + this.text + ", cursor=" + this.cursor + ")";
    }
}

/*
 * Records how many characters were requested for deletion before the cursor. The base payload
 * pairs that count with 0, matching the zero after-length CommitController passes to the editor.
 * Only beforeLength takes part in equality, so two events with the same count are equal.
 */
package ime.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

/**
 * 删除周围文本事件
 *
 * 包含从输入法删除周围文本的字符数
 *
 * @property beforeLength 光标之前要删除的字符数
 */
public final class DeleteSurroundingEvent extends InputEvent {

    public final int beforeLength;

    public DeleteSurroundingEvent(final int beforeLength) {
        super(new Pair<>(beforeLength, 0));
        this.beforeLength = beforeLength;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteSurroundingEvent)) {
            return false;
        }

        final DeleteSurroundingEvent deleteSurroundingEvent = (DeleteSurroundingEvent) o;
        final int i = deleteSurroundingEvent.beforeLength;
        return this.beforeLength == i;
    }

    @Override
    public final int hashCode() {
        // A count of 2 hashes to 62; equal counts give equal hashes, as equals requires.
        return this.beforeLength * 31;
    }

    @NotNull
    public final String toString() {
        return "DeleteSurroundingEvent(beforeLength=" + this.beforeLength + ", afterLength=0)";
    }
}

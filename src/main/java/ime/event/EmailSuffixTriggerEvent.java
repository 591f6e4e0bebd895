/*
 * Holds the user name found before a typed "@". CommitController emits it only after the name
 * passes its length, dot and character checks. Equality and the hash use only the user name, and
 * the base payload is the same string. Unlike the other events here, the constructor does not
 * check its argument for null.
 */
package ime.event;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 邮箱后缀触发事件
 *
 * 用于请求显示邮箱域名选择栏
 * 当用户输入邮箱用户名并输入 @ 后触发
 *
 * @property username 用户名部分（@之前的内容）
 */
public final class EmailSuffixTriggerEvent extends InputEvent {

    /**
     * 用户名部分（@之前的内容）
     */
    @NotNull
    public final String username;

    public EmailSuffixTriggerEvent(@NotNull final String username) {
        super(username);
        this.username = username;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailSuffixTriggerEvent)) {
            return false;
        }

        final EmailSuffixTriggerEvent emailSuffixTriggerEvent = (EmailSuffixTriggerEvent) o;
        final String s = emailSuffixTriggerEvent.username;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.username, s)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equal user names give equal hashes, matching equals.
        return this.username.hashCode();
    }

    @NotNull
    public final String toString() {
        return "EmailSuffixTriggerEvent(username=" + this.username + ")";
    }
}

/*
 * Forwards text operations to the InputConnection that the provider returns at the moment of each
 * call, then announces each commit, composing update and deletion on the dispatcher's shared flow.
 * When the provider returns null, the editor call is skipped but the event is still emitted. After
 * a lone "@" is committed, it reads back the text before the cursor. If the word in front of it
 * looks like an email user name, it emits an EmailSuffixTriggerEvent carrying that name. Symbol
 * input and panel text go through the same commit path, and a paired symbol is committed in two
 * parts.
 */
package ime.controller;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.List;

import app.ime.ui2.DispatchLambda;
import ime.event.CommitTextEvent;
import ime.event.ComposingTextEvent;
import ime.event.DeleteSurroundingEvent;
import ime.event.EmailSuffixTriggerEvent;
import ime.event.EventDispatcher;
import kaomoji.SymbolTable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.jetbrains.annotations.NotNull;

/**
 * 提交控制器
 *
 * 处理文本提交相关操作：
 * - 文本提交和组合文本设置
 * - 符号输入和配对
 * - 提交 @ 时的邮箱检测
 * - 删除光标之前的文本
 * - 编辑器动作
 *
 * @property inputConnectionProvider InputConnection 提供者
 * @property eventDispatcher 事件分发器
 * @property commitCallback 按键码回调（如删除键）
 */
public final class CommitController {

    /**
     * Invoked on every operation instead of being cached, so each call reaches whichever
     * connection is current; a null result means no editor is bound.
     */
    public final Function0<InputConnection> inputConnectionProvider;

    /**
     * Receives an Android key code; deleteSurroundingText passes KEYCODE_DEL here for a
     * one-character delete, so that delete goes through the callback's own key handling.
     */
    public final Function1<Integer, Unit> commitCallback;

    /**
     * Every event built in this class goes to its events flow through tryEmit, which never
     * suspends the caller.
     */
    public final EventDispatcher eventDispatcher;

    public CommitController(
            @NotNull final Function0<InputConnection> inputConnectionProvider,
            @NotNull final Function1<Integer, Unit> commitCallback,
            @NotNull final EventDispatcher eventDispatcher
    ) {
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        this.inputConnectionProvider = inputConnectionProvider;
        this.commitCallback = commitCallback;
        this.eventDispatcher = eventDispatcher;
    }

    // ==================== 核心提交方法 ====================

    /**
     * 设置组合文本
     *
     * 用于仅更新组合文本，不提交
     * 流程：
     * 1. 通过 InputConnection 设置组合文本
     * 2. 发送 ComposingTextEvent
     *
     * @param text 组合文本
     */
    public final void setComposingText(@NotNull final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final Function0<InputConnection> inputConnectionProvider = this.inputConnectionProvider;
        final InputConnection connection = (InputConnection) inputConnectionProvider.invoke();
        if (connection != null) {
            // Under InputConnection's rule a positive position counts from the end of the new
            // text, so 1 leaves the cursor just after the composing text.
            connection.setComposingText(text, 1);
        }
        final EventDispatcher eventBus = this.eventDispatcher;
        final ComposingTextEvent event = new ComposingTextEvent(text);
        final MutableSharedFlow<ime.event.InputEvent> events = eventBus.events;
        // Emitted even when no connection was available, so listeners see the requested text, not
        // what the editor holds.
        events.tryEmit(event);
    }

    /**
     * 提交文本（使用默认光标位置）
     *
     * 快捷方法，默认光标位置为 1
     *
     * @param text 要提交的文本
     */
    public final void commitTextDefault(@NotNull final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Position 1 puts the cursor right after the committed text, the usual place after typing.
        this.commitText(1, text);
    }

    /**
     * 提交文本（带光标位置）
     *
     * 流程：
     * 1. 通过 InputConnection 提交文本并设置光标位置
     * 2. 发送 CommitTextEvent
     * 3. 如果文本为 "@"，检测是否触发邮箱后缀
     *
     * @param cursorPosition 光标位置
     * @param text 要提交的文本
     */
    public final void commitText(final int cursorPosition, @NotNull final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final Function0<InputConnection> inputConnectionProvider = this.inputConnectionProvider;
        final InputConnection connection = (InputConnection) inputConnectionProvider.invoke();
        if (connection != null) {
            // A positive cursorPosition is relative to the end of the inserted text and zero or
            // less to its start, so 1 places the cursor after "ab" and 0 places it before it.
            connection.commitText(text, cursorPosition);
        }
        final EventDispatcher eventBus = this.eventDispatcher;
        final CommitTextEvent event = new CommitTextEvent(text);
        final MutableSharedFlow<ime.event.InputEvent> events = eventBus.events;
        events.tryEmit(event);
        // Only a commit of exactly "@" runs the email check; "a@" or "@@" committed in one piece
        // does not.
        if (Intrinsics.areEqual(text, "@")) {
            CharSequence textBefore;
            // The connection is fetched again after the commit, so the text read back already ends
            // with the new "@".
            final InputConnection currentConnection = (InputConnection) inputConnectionProvider.invoke();
            if (currentConnection != null) {
                // Reads at most 65 characters before the cursor, as plain text with no style
                // flags; a null result from either the provider or the editor skips the check.
                textBefore = currentConnection.getTextBeforeCursor(65, 0);
            } else {
                textBefore = null;
            }
            if (textBefore != null) {
                // 去掉刚提交的 @
                if (StringsKt.endsWith(textBefore, "@", false)) {
                    int keepCount = textBefore.length() - 1;
                    if (keepCount < 0) {
                        keepCount = 0;
                    }
                    if (keepCount < 0) {
                        final String message = "Requested character count " + keepCount + " is less than zero.";
                        throw new IllegalArgumentException(message.toString());
                    }
                    final int length = textBefore.length();
                    if (keepCount > length) {
                        keepCount = length;
                    }
                    textBefore = textBefore.subSequence(0, keepCount);
                }
                final List emailDomains = EmailHelper.emailDomains;
                Intrinsics.checkNotNullParameter(textBefore, "textBeforeCursor");
                if (!StringsKt.contains(textBefore.toString(), "@", false)) {
                    // The prefix is the run after the last whitespace or "@", or "" when that run
                    // holds any character outside letters, digits, dot, underscore and hyphen.
                    final String emailPrefix = EmailHelper.extractEmailPrefix(textBefore);
                    // Keeps only names of 1 to 64 characters that neither start nor end with a dot
                    // and contain no ".." or "@": "alice.w" passes, while "alice." and ".bob" stop
                    // here with no event.
                    if (emailPrefix.length() != 0 && emailPrefix.length() <= 64 && !StringsKt.startsWith(emailPrefix, ".", false) && !StringsKt.endsWith(emailPrefix, ".", false) && !StringsKt.contains(emailPrefix, "..", false) && !StringsKt.contains(emailPrefix, "@", false)) {
                        // Any non-email character ends the method without an event.
                        for (int index = 0; index < emailPrefix.length(); index++) {
                            if (!EmailHelper.isEmailChar(emailPrefix.charAt(index))) {
                                return;
                            }
                        }
                        // The prefix is computed again from the same text, so the event carries
                        // the same string that passed the checks, such as "alice".
                        eventBus.events.tryEmit(new EmailSuffixTriggerEvent(EmailHelper.extractEmailPrefix(textBefore)));
                        return;
                    }
                }
            }
        }
    }

    /**
     * 删除周围的文本
     *
     * 删除光标之前的字符
     *
     * 选项：
     * - 单字符：使用 KEYCODE_DEL 删除
     * - 多字符：使用 InputConnection 删除
     *
     * @param beforeLength 光标之前要删除的字符数
     */
    public final void deleteSurroundingText(final int beforeLength) {
        // A count of exactly 1 goes to the callback as a Delete key press. Any other count,
        // including 0 or a negative one, goes to the editor's deleteSurroundingText with nothing
        // removed after the cursor.
        if (beforeLength == 1) {
            this.commitCallback.invoke(Integer.valueOf(KeyEvent.KEYCODE_DEL));
        } else {
            final Function0<InputConnection> inputConnectionProvider = this.inputConnectionProvider;
            final InputConnection connection = (InputConnection) inputConnectionProvider.invoke();
            if (connection != null) {
                connection.deleteSurroundingText(beforeLength, 0);
            }
        }
        final EventDispatcher eventDispatcher = this.eventDispatcher;
        final DeleteSurroundingEvent event = new DeleteSurroundingEvent(beforeLength);
        // The event reports the requested count in both branches, whether or not a connection
        // existed.
        eventDispatcher.events.tryEmit(event);
    }

    /**
     * 完成组合
     *
     * 结束当前的组合文本
     */
    public final void finishComposing() {
        final InputConnection activeConnection = (InputConnection) this.inputConnectionProvider.invoke();
        if (activeConnection != null) {
            // Under InputConnection's contract the composing text stays in the editor as normal
            // text; only the composing region ends.
            activeConnection.finishComposingText();
        }
    }

    /**
     * 执行编辑操作
     *
     * 触发当前输入框的动作（如发送、完成、搜索等）
     *
     * @param action 编辑操作类型
     */
    public final void performEditorAction(final int action) {
        final InputConnection activeConnection = (InputConnection) this.inputConnectionProvider.invoke();
        if (activeConnection != null) {
            // The action is an EditorInfo IME_ACTION_* code, passed through unchanged; with no
            // connection the call does nothing.
            activeConnection.performEditorAction(action);
        }
    }

    // ==================== 特殊提交方法 ====================

    /**
     * 提交符号或符号对
     *
     * 流程：
     * 1. 检查符号是否存在于 SymbolTable 的配对表中
     * 2. 如果是配对符号，依次提交两部分
     * 3. 否则直接提交符号
     *
     * @param symbol 要提交的符号
     */
    public final void inputSymbol(@NotNull final String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        final List symbolNames = SymbolTable.symbolNames;
        final Function2<Object, Object, Object> commit = new DispatchLambda(this, 3);
        // The lookup uses the exact symbol string; a symbol with no entry is committed whole.
        final Pair symbolPair = (Pair) SymbolTable.symbolPairs.get(symbol);
        if (symbolPair != null) {
            final Object first = symbolPair.getFirst();
            final Object second = symbolPair.getSecond();
            // The first part gets cursor position 1 and the second gets 0, the values commitText
            // takes, so the cursor ends up after the first part and before the second, between an
            // opening and a closing symbol.
            commit.invoke(first, 1);
            commit.invoke(second, 0);
        } else {
            commit.invoke(symbol, 1);
        }
    }

    /**
     * Inserts text from a panel (symbols) at the cursor, as a plain commit.
     */
    public final void insertText(@NotNull final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Same path as commitTextDefault, so inserting "@" from a panel can also emit the email
        // trigger.
        this.commitTextDefault(text);
    }

    /**
     * Empties the composing text and ends composing, so nothing of it reaches the editor.
     */
    public final void clearComposing() {
        // The composing text is emptied before composing ends; if these two steps were swapped,
        // finishComposing would leave the current composing text in the editor. This also emits a
        // ComposingTextEvent with "".
        this.setComposingText("");
        this.finishComposing();
    }
}

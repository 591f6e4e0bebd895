/*
 * Mirrors the input engine's composing state and candidates into the observable flows of a
 * DecodingInfo. processState reads the engine's composing info and writes raw and display text. In
 * a search field it commits the raw input; it clears composing when the engine reports nothing
 * composed; then it pushes segments and candidates. reset returns every flow to empty, hidden or
 * zero. hideCandidates and resetCommitState each change one value without touching the rest.
 */
package ime.controller;

import android.view.inputmethod.EditorInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ime.ui2.CallbackDispatcher;
import decoding.DecodingInfo;
import engine.CandidateList;
import engine.InputState;
import engine.ComposingText;
import engine.EmptyComposing;
import engine.InputEngine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

/**
 * 解码状态管理器
 *
 * 跟踪解码引擎状态并管理状态转换
 *
 * @property decodingInfo 解码信息容器
 * @property serviceScope 服务范围协程作用域
 */
public final class DecodingStateManager {

    public final List symbols;

    @NotNull
    public final DecodingInfo decodingInfo;

    @NotNull
    public final CoroutineScope serviceScope;

    @NotNull
    public final AtomicInteger pendingCount;

    public final AtomicBoolean isActive;

    public final AtomicBoolean isCommitting;

    public final AtomicBoolean isDirty;

    public DecodingStateManager(@NotNull final DecodingInfo decodingInfo, @NotNull final CoroutineScope serviceScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decodingInfo, "decodingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceScope, "serviceScope");
        this.decodingInfo = decodingInfo;
        this.serviceScope = serviceScope;
        this.pendingCount = new AtomicInteger(0);
        this.isActive = new AtomicBoolean(false);
        this.isCommitting = new AtomicBoolean(false);
        this.isDirty = new AtomicBoolean(false);
        this.symbols = CollectionsKt.listOf(new String[]{"@", "#", "$", "%", "&", "*", "-", "+", "=", "/"});
    }

    /**
     * 重置解码状态
     */
    public final void reset() {
        final DecodingInfo decodingInfo = this.decodingInfo;
        final MutableStateFlow candidates = decodingInfo.candidates;
        final List empty = CollectionsKt.emptyList();
        candidates.setValue(empty);
        // Candidates and segments get the same empty list, and page and selection go back to 0, so
        // the next list starts at its first page and first item.
        decodingInfo.displayText.setValue("");
        decodingInfo.rawInput.setValue("");
        final Boolean hidden = Boolean.FALSE;
        decodingInfo.candidatesVisible.setValue(hidden);
        decodingInfo.composingVisible.setValue(hidden);
        final Integer zero = 0;
        decodingInfo.selectedIndex.setValue(zero);
        decodingInfo.segments.setValue(empty);
        decodingInfo.pageIndex.setValue(zero);
    }

    /**
     * 隐藏候选词
     */
    public final void hideCandidates() {
        this.decodingInfo.candidatesVisible.setValue(Boolean.FALSE);
    }

    /**
     * 重置提交状态
     */
    public final void resetCommitState() {
        // compareAndSet clears the flag only while it is true; a flag that is already false stays
        // false, so repeated calls change nothing.
        this.isCommitting.compareAndSet(true, false);
    }

    public final void processState(
            @NotNull final CandidateList engine,
            @Nullable final EditorInfo editorInfo,
            @NotNull final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> commit,
            @NotNull final kotlin.jvm.functions.Function0<kotlin.Unit> clearComposing,
            @NotNull final CallbackDispatcher dispatcher
    ) {
        final InputState composingInfo = engine.getComposingInfo();
        final DecodingInfo decodingInfo = this.decodingInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composingInfo, "state");
        // Two state kinds are handled. Any other InputState leaves raw and display text as they
        // were, but segments and candidates are still refreshed at the end.
        final boolean isComposing = composingInfo instanceof ComposingText;
        final MutableStateFlow display = decodingInfo.displayText;
        final MutableStateFlow input = decodingInfo.rawInput;
        if (isComposing) {
            final ComposingText composingText = (ComposingText) composingInfo;
            input.setValue(composingText.rawInput);
            display.setValue(composingText.displayText);
        } else if (composingInfo instanceof EmptyComposing) {
            input.setValue("");
            display.setValue("");
        }
        // 输入框的动作为搜索（imeOptions 的动作位为 3）
        boolean isSearchAction = false;
        // The mask keeps only the action bits, so imeOptions of IME_ACTION_SEARCH combined with
        // flags such as IME_FLAG_NO_EXTRACT_UI still counts as a search field; a null EditorInfo
        // never does.
        if (editorInfo != null && (editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {
            isSearchAction = true;
        }
        if (isComposing) {
            if (isSearchAction) {
                // In a search field the raw input is handed to commit with every apostrophe
                // removed, so "ni'hao" is passed as "nihao".
                commit.invoke(((ComposingText) composingInfo).rawInput.replace("'", ""));
            }
        } else if (composingInfo instanceof EmptyComposing) {
            if (isSearchAction) {
                // When nothing is composed, a search field first gets an empty commit;
                // clearComposing then runs in every empty case, search or not.
                commit.invoke("");
            }
            clearComposing.invoke();
        }
        List combWords;
        // Only an InputEngine supplies combination words; any other CandidateList leaves the
        // segments empty.
        if (engine instanceof InputEngine) {
            combWords = ((InputEngine) engine).getCombWords();
        } else {
            combWords = CollectionsKt.emptyList();
        }
        decodingInfo.setSegments(combWords);
        decodingInfo.setCandidates(engine.getCandidates());
    }
}

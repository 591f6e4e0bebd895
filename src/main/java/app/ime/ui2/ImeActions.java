/*
 * Facade over the input method service that other UI code calls to commit text, query decoding
 * state, and reset or refresh the composing, candidate and layout state. Each method reads the
 * service's controllers at call time rather than caching them, so it sees whichever instances the
 * service holds then. A controller that has not been set yet makes the call throw
 * UninitializedPropertyAccessException. The candidate and composing queries read the service's
 * decodingInfo state holders directly.
 */
package app.ime.ui2;

import com.mi.ime.MiInputMethodService;

import ime.controller.CommitController;
import ime.controller.DecodingStateManager;
import ime.controller.EngineManager;
import ime.controller.LayoutManager;
import engine.CandidateList;
import engine.EngineType;
import engine.ComposingText;
import engine.InputEngine;
import shift.ShiftState;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ImeActions {
    public final MiInputMethodService service;

    public ImeActions(MiInputMethodService service) {
        this.service = service;
    }

    /**
     * Committing "@" skips resetCommitState, so the candidate manager's commit state survives that
     * one character; any other text resets it before the commit.
     */
    public final void commitText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MiInputMethodService service = this.service;
        if (!Intrinsics.areEqual(text, "@")) {
            DecodingStateManager candidateManager = service.candidateManager;
            if (candidateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("candidateManager");
                throw null;
            }
            candidateManager.resetCommitState();
        }
        CommitController textController = service.textOperator;
        if (textController != null) {
            textController.commitTextDefault(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textOperator");
            throw null;
        }
    }

    /**
     * Returns the engine manager's current engine as the decoding state, the same object
     * refreshComposing inspects.
     */
    public final CandidateList getDecodingState() {
        EngineManager textController = this.service.engineManager;
        if (textController != null) {
            return textController.currentEngine;
        }
        Intrinsics.throwUninitializedPropertyAccessException("engineManager");
        throw null;
    }

    public final boolean hasCandidates() {
        // True when the candidates state value, read as a collection, has at least one entry.
        return !((Collection) this.service.decodingInfo.candidates.getValue()).isEmpty();
    }

    public final boolean hasComposing() {
        // The display text counts as composing once it has one or more characters, so an empty
        // string gives false.
        CharSequence composingText = (CharSequence) this.service.decodingInfo.displayText.getValue();
        return composingText.length() > 0;
    }

    public final void refreshComposing() {
        MiInputMethodService service = this.service;
        EngineManager engineManager = service.engineManager;
        if (engineManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engineManager");
            throw null;
        }
        CandidateList currentEngine = engineManager.currentEngine;
        // Only an InputEngine whose composing info is a ComposingText triggers the service update;
        // with any other engine the call does nothing.
        if (currentEngine instanceof InputEngine && ((InputEngine) currentEngine).getComposingInfo() instanceof ComposingText) {
            service.updateComposingAndCandidates();
        }
    }

    public final void refreshLayout() {
        MiInputMethodService service = this.service;
        LayoutManager layoutManager = service.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // Shift ON is turned OFF before the relayout; any other shift state is left as it is.
        if (layoutManager.getShift() == ShiftState.ON) {
            layoutManager.getShiftState().setValue(ShiftState.OFF);
        }
        LayoutManager layoutManager2 = service.layoutManager;
        if (layoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        EngineManager engineManager = service.engineManager;
        if (engineManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engineManager");
            throw null;
        }
        EngineType engineType = engineManager.getEngineType();
        // A null engine type falls back to PINYIN, so the layout is always rebuilt with some
        // engine type and the current editor info.
        layoutManager2.refreshLayout(service.currentEditorInfo, engineType == null ? EngineType.PINYIN : engineType);
    }

    public final void resetCandidates() {
        MiInputMethodService service = this.service;
        DecodingStateManager candidateManager = service.candidateManager;
        if (candidateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("candidateManager");
            throw null;
        }
        // Clears the commit state first, then resets the candidate manager itself.
        candidateManager.resetCommitState();
        DecodingStateManager candidateManager2 = service.candidateManager;
        if (candidateManager2 != null) {
            candidateManager2.reset();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("candidateManager");
            throw null;
        }
    }

    public final void resetAndUpdate() {
        MiInputMethodService miInputMethodService = this.service;
        DecodingStateManager candidateManager = miInputMethodService.candidateManager;
        if (candidateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("candidateManager");
            throw null;
        }
        candidateManager.resetCommitState();
        // Unlike resetCandidates, this does not call reset; it clears only the commit state and
        // then asks the service to recompute composing text and candidates.
        miInputMethodService.updateComposingAndCandidates();
    }
}

package app.voice;

import async.TaskScope;

import coroutine.SuspendBlock;

import flow.AiChatInputState;

import app.compose.callbacks.TwoArgFunction;

import lang.UnitValue;

import runtime.Results;

import v4.Resumable;

/**
 * Replaces the partial, in-progress text; it does not touch the transcript or the state.
 */
public final class UpdateTextContinuation extends SuspendBlock implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $text;

    public UpdateTextContinuation(VoiceRecorderManager voiceRecorderManager, String str, Resumable resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$text = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new UpdateTextContinuation(this.voiceRecorderManager, this.$text, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTextContinuation) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AiChatInputState aiChatInputState;
        Results.throwOnFailure(obj);
        aiChatInputState = this.voiceRecorderManager.partialText;
        String str = this.$text;
        // Null becomes "" so the flow never holds null.
        if (str == null) {
            str = "";
        }
        aiChatInputState.setValue(str);
        return UnitValue.INSTANCE;
    }
}

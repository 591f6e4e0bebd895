package app.voice;

import async.JobHandle;
import async.TaskScope;

import coroutine.SuspendBlock;

import flow.AiChatInputState;

import app.compose.callbacks.TwoArgFunction;

import lang.UnitValue;

import runtime.Results;

import v4.Resumable;

/**
 * Runs when the recorder goes idle: it cancels the pending job, stores the final text and returns
 * the state to IDLE.
 */
public final class IdleStateContinuation extends SuspendBlock implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $text;

    public IdleStateContinuation(VoiceRecorderManager voiceRecorderManager, String str, Resumable resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$text = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new IdleStateContinuation(this.voiceRecorderManager, this.$text, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdleStateContinuation) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AiChatInputState stateFlows;
        Results.throwOnFailure(obj);
        JobHandle job = this.voiceRecorderManager.job;
        if (job != null) {
            job.cancel(null);
        }
        // Null text becomes an empty transcript rather than leaving the earlier value in place.
        String str = "";
        String str2 = this.$text;
        if (str2 != null) {
            str = str2;
        }
        stateFlows = this.voiceRecorderManager.transcript;
        stateFlows.setValue(str);
        stateFlows = this.voiceRecorderManager.partialText;
        stateFlows.setValue("");
        this.voiceRecorderManager.recordingId = null;
        stateFlows = this.voiceRecorderManager.state;
        // IDLE is set last, after the transcript has been written, so anything reacting to IDLE
        // sees the final text.
        stateFlows.setValue(SimpleState.IDLE);
        return UnitValue.INSTANCE;
    }
}

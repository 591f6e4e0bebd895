/*
 * Coroutine body that returns the manager to IDLE with a final transcript. It cancels the pending
 * job and replaces the transcript with the given text. It then clears the partial text and
 * recording id, and sets the state to IDLE after the text fields.
 */
package app.voice;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.compose.callbacks.TwoArgFunction;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class IdleStateContinuation extends SuspendLambda implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $text;

    public IdleStateContinuation(VoiceRecorderManager voiceRecorderManager, String str, Continuation resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new IdleStateContinuation(this.voiceRecorderManager, this.$text, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdleStateContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Job job = this.voiceRecorderManager.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // A null text yields an empty transcript rather than keeping the old one. transcriptParts
        // is not touched here, so the parts list still holds its earlier chunks.
        String transcript = "";
        String text = this.$text;
        if (text != null) {
            transcript = text;
        }
        this.voiceRecorderManager.transcript.setValue(transcript);
        this.voiceRecorderManager.partialText.setValue("");
        this.voiceRecorderManager.recordingId = null;
        this.voiceRecorderManager.state.setValue(SimpleState.IDLE);
        return Unit.INSTANCE;
    }
}

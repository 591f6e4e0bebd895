/*
 * Coroutine body that replaces the manager's partial text with the given text, turning null into
 * an empty string. It overwrites rather than appends, so partialText shows only the newest value.
 * Accumulated text is kept separately in transcriptParts and transcript.
 */
package app.voice;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.compose.callbacks.TwoArgFunction;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class UpdateTextContinuation extends SuspendLambda implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $text;

    public UpdateTextContinuation(VoiceRecorderManager voiceRecorderManager, String str, Continuation resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new UpdateTextContinuation(this.voiceRecorderManager, this.$text, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTextContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String text = this.$text;
        if (text == null) {
            text = "";
        }
        this.voiceRecorderManager.partialText.setValue(text);
        return Unit.INSTANCE;
    }
}

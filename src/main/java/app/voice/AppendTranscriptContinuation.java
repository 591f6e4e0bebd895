/*
 * Coroutine body that adds one text chunk to the manager's transcript. It appends the chunk to
 * transcriptParts, then joins the whole list and publishes the result as the transcript value. The
 * flow therefore holds the concatenation of the current parts.
 */
package app.voice;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.callbacks.TwoArgFunction;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

public final class AppendTranscriptContinuation extends SuspendLambda implements TwoArgFunction {
    public final String $text;
    public final VoiceRecorderManager voiceRecorderManager;

    public AppendTranscriptContinuation(VoiceRecorderManager voiceRecorderManager, String str, Continuation resumable) {
        super(2, resumable);
        this.$text = str;
        this.voiceRecorderManager = voiceRecorderManager;
    }

    /**
     * Makes a fresh instance for the new continuation, carrying over the same manager and text.
     */
    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new AppendTranscriptContinuation(this.voiceRecorderManager, this.$text, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendTranscriptContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String text = this.$text;
        // Null or blank chunks, such as "  ", are dropped, and parts and transcript stay as they
        // were.
        if (!(text == null || StringsKt.isBlank(text))) {
            this.voiceRecorderManager.transcriptParts.add(text);
            // An empty separator, prefix and postfix with limit -1 join every part unchanged;
            // ["Hello ", "world"] gives "Hello world".
            String transcript = CollectionsKt.joinToString(this.voiceRecorderManager.transcriptParts, "", "", "", -1, "...", null);
            this.voiceRecorderManager.transcript.setValue(transcript);
        }
        return Unit.INSTANCE;
    }
}

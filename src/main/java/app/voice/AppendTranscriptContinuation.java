package app.voice;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.callbacks.TwoArgFunction;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

/**
 * Adds one recognised segment and rebuilds the whole transcript from every segment so far.
 */
public final class AppendTranscriptContinuation extends SuspendLambda implements TwoArgFunction {
    public final String $text;
    public final VoiceRecorderManager voiceRecorderManager;

    public AppendTranscriptContinuation(VoiceRecorderManager voiceRecorderManager, String str, Continuation resumable) {
        super(2, resumable);
        this.$text = str;
        this.voiceRecorderManager = voiceRecorderManager;
    }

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
        String str = this.$text;
        // Null or blank segments are dropped.
        if (!(str == null || StringsKt.isBlank(str))) {
            String str2 = this.$text;
            this.voiceRecorderManager.transcriptParts.add(str2);
            ArrayList arrayList = this.voiceRecorderManager.transcriptParts;
            String str3 = "";
            // Segments are joined with no separator, so "Hi" and " there" become "Hi there".
            str2 = CollectionsKt.joinToString(arrayList, str3, "", "", -1, "...", null);
            this.voiceRecorderManager.transcript.setValue(str2);
        }
        return Unit.INSTANCE;
    }
}

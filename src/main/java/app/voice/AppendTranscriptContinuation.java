package app.voice;

import async.TaskScope;

import coroutine.SuspendBlock;

import app.compose.callbacks.TwoArgFunction;

import java.util.ArrayList;

import lang.UnitValue;

import lists.ListUtils;

import runtime.Results;

import text.StringUtils;

import v4.Resumable;

/**
 * Adds one recognised segment and rebuilds the whole transcript from every segment so far.
 */
public final class AppendTranscriptContinuation extends SuspendBlock implements TwoArgFunction {
    public final String $text;
    public final VoiceRecorderManager voiceRecorderManager;

    public AppendTranscriptContinuation(VoiceRecorderManager voiceRecorderManager, String str, Resumable resumable) {
        super(2, resumable);
        this.$text = str;
        this.voiceRecorderManager = voiceRecorderManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new AppendTranscriptContinuation(this.voiceRecorderManager, this.$text, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendTranscriptContinuation) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        String str = this.$text;
        // Null or blank segments are dropped.
        if (!(str == null || StringUtils.isBlank(str))) {
            String str2 = this.$text;
            this.voiceRecorderManager.transcriptParts.add(str2);
            ArrayList arrayList = this.voiceRecorderManager.transcriptParts;
            String str3 = "";
            // Segments are joined with no separator, so "Hi" and " there" become "Hi there".
            str2 = ListUtils.joinToString(arrayList, str3, null, null, null, 62);
            this.voiceRecorderManager.transcript.setValue(str2);
        }
        return UnitValue.INSTANCE;
    }
}

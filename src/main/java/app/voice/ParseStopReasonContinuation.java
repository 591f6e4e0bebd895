/*
 * Coroutine body that finishes a stopped recording. It cancels the stop timeout job and reads an
 * optional JSON stop report with reason, finalText and hasResult. When hasResult is set, a
 * non-blank finalText replaces the accumulated transcript. A non-empty transcript is copied into
 * result, and then the manager is reset to IDLE with empty partial text and parts.
 */
package app.voice;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.compose.callbacks.TwoArgFunction;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

public final class ParseStopReasonContinuation extends SuspendLambda implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $json;

    public ParseStopReasonContinuation(VoiceRecorderManager voiceRecorderManager, String str, Continuation resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$json = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ParseStopReasonContinuation(this.voiceRecorderManager, this.$json, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseStopReasonContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow transcript;
        ResultKt.throwOnFailure(obj);
        // The job is the timeout launched by stopRecording; cancelling it first ends the timeout
        // once the stop is reported.
        Job job = this.voiceRecorderManager.job;
        Object result = null;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        StopReason stopReason = null;
        if (this.$json != null && !StringsKt.isBlank(this.$json)) {
            try {
                JSONObject jSONObject = new JSONObject(this.$json);
                String optString = jSONObject.optString("reason", "UNKNOWN");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // finalText is null when the key is absent, which is different from a present but
                // empty string.
                stopReason = new StopReason(optString,
                        jSONObject.has("finalText") ? jSONObject.optString("finalText") : null,
                        jSONObject.optBoolean("hasResult", false));
            } catch (Exception unused) {
                // Malformed JSON is ignored, and the transcript gathered so far becomes the
                // result.
                stopReason = null;
            }
        }
        transcript = this.voiceRecorderManager.transcript;
        // For example, {"reason":"USER","finalText":"hi","hasResult":true} sets the transcript to
        // hi. With hasResult false or a blank finalText, the gathered chunks stay.
        if (stopReason != null && stopReason.hasResult) {
            String str = stopReason.finalText;
            if (!(str == null || StringsKt.isBlank(str))) {
                transcript.setValue(stopReason.finalText);
            }
        }
        String transcriptText = (String) transcript.getValue();
        // An empty transcript leaves result at its previous value instead of publishing an empty
        // string.
        if (transcriptText.length() > 0) {
            result = transcriptText;
        }
        if (result != null) {
            this.voiceRecorderManager.result.setValue((String) result);
        }
        this.voiceRecorderManager.recordingId = null;
        this.voiceRecorderManager.state.setValue(SimpleState.IDLE);
        this.voiceRecorderManager.partialText.setValue("");
        this.voiceRecorderManager.transcriptParts.clear();
        return Unit.INSTANCE;
    }
}

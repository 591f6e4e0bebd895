/*
 * Coroutine body that turns an error report from the recorder into an ErrorState. It cancels the
 * manager's pending job and tries to read the report as JSON with code, message and retryable
 * fields. It then builds a display message and clears the recording id, partial text and
 * transcript parts. Last, it logs the parsed code and retry flag.
 */
package app.voice;

import android.util.Log;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.compose.callbacks.TwoArgFunction;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

public final class ErrorParsingContinuation extends SuspendLambda implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $errorJson;

    public ErrorParsingContinuation(VoiceRecorderManager voiceRecorderManager, String str, Continuation resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$errorJson = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ErrorParsingContinuation(this.voiceRecorderManager, this.$errorJson, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorParsingContinuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The job is the stop timeout from stopRecording; cancelling it means it does not keep
        // running after the error.
        Job job = this.voiceRecorderManager.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        RecorderError recorderError = null;
        if (this.$errorJson != null && !StringsKt.isBlank(this.$errorJson)) {
            try {
                JSONObject jSONObject = new JSONObject(this.$errorJson);
                // Missing fields fall back to defaults, so {"message":"busy"} yields code
                // UNKNOWN_ERROR, message busy and retryable false.
                String optString = jSONObject.optString("code", "UNKNOWN_ERROR");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                recorderError = new RecorderError(optString,
                        jSONObject.optString("message", "Unknown error"), jSONObject.optBoolean("retryable", false));
            } catch (Exception unused) {
                // Malformed JSON leaves recorderError null, so the raw report string is used as
                // the message below.
                recorderError = null;
            }
        }
        String message;
        // For example, {"code":"MIC","message":"in use"} gives "MIC: in use". An empty report
        // skips parsing and is shown as is, and only a null report gives Unknown error.
        if (recorderError != null) {
            message = recorderError.code + ": " + recorderError.message;
        } else if (this.$errorJson != null) {
            message = this.$errorJson;
        } else {
            message = "Unknown error";
        }
        this.voiceRecorderManager.recordingId = null;
        this.voiceRecorderManager.state.setValue(new ErrorState(message));
        this.voiceRecorderManager.partialText.setValue("");
        // The transcript flow keeps its value; only the parts list is emptied.
        this.voiceRecorderManager.transcriptParts.clear();
        Log.e("MiclawVoiceManager", "[Callback] Error code: " + (recorderError != null ? recorderError.code : null)
                + ", retryable: " + (recorderError != null ? Boolean.valueOf(recorderError.retryable) : null));
        return Unit.INSTANCE;
    }
}

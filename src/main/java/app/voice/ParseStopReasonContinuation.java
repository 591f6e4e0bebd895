package app.voice;

import async.JobHandle;
import async.TaskScope;

import coroutine.SuspendBlock;

import flow.AiChatInputState;

import app.compose.callbacks.TwoArgFunction;

import lang.UnitValue;

import org.json.JSONObject;

import runtime.Checks;
import runtime.Results;

import text.StringUtils;

import v4.Resumable;

/**
 * Handles the recorder's stop callback: it parses the stop reason, publishes the result and resets
 * the manager to IDLE.
 */
public final class ParseStopReasonContinuation extends SuspendBlock implements TwoArgFunction {
    public final VoiceRecorderManager voiceRecorderManager;
    public final String $json;

    public ParseStopReasonContinuation(VoiceRecorderManager voiceRecorderManager, String str, Resumable resumable) {
        super(2, resumable);
        this.voiceRecorderManager = voiceRecorderManager;
        this.$json = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ParseStopReasonContinuation(this.voiceRecorderManager, this.$json, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseStopReasonContinuation) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AiChatInputState stateFlows;
        AiChatInputState aiChatInputState;
        Results.throwOnFailure(obj);
        JobHandle job = this.voiceRecorderManager.job;
        Object obj2 = null;
        if (job != null) {
            // Cancels the stop timeout, since the stop has now completed.
            job.cancel(null);
        }
        StopReason stopReason = null;
        if (this.$json != null && !StringUtils.isBlank(this.$json)) {
            try {
                JSONObject jSONObject = new JSONObject(this.$json);
                String optString = jSONObject.optString("reason", "UNKNOWN");
                Checks.checkExpressionNotNull(optString, "optString(...)");
                // finalText stays null when the key is absent, so it can be told apart from an
                // empty string.
                stopReason = new StopReason(optString,
                        jSONObject.has("finalText") ? jSONObject.optString("finalText") : null,
                        jSONObject.optBoolean("hasResult", false));
            } catch (Exception unused) {
                stopReason = null;
            }
        }
        aiChatInputState = this.voiceRecorderManager.transcript;
        // The transcript is overwritten only when hasResult is true and finalText is not blank;
        // otherwise the appended transcript is kept.
        if (stopReason != null && stopReason.hasResult) {
            String str = stopReason.finalText;
            if (!(str == null || StringUtils.isBlank(str))) {
                aiChatInputState.setValue(stopReason.finalText);
            }
        }
        String str2 = (String) aiChatInputState.getValue();
        // An empty transcript publishes no result, so result keeps its earlier value.
        if (str2.length() > 0) {
            obj2 = str2;
        }
        if (obj2 != null) {
            this.voiceRecorderManager.result.setValue(obj2);
        }
        this.voiceRecorderManager.recordingId = null;
        stateFlows = this.voiceRecorderManager.state;
        stateFlows.setValue(SimpleState.IDLE);
        stateFlows = this.voiceRecorderManager.partialText;
        stateFlows.setValue("");
        this.voiceRecorderManager.transcriptParts.clear();
        return UnitValue.INSTANCE;
    }
}

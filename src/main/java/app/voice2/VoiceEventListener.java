/*
 * Receives the recognition callbacks of a session that UnifiedVoiceManager.start began, and writes
 * their effect into the manager's shared state. A blank final text resets the session. Otherwise
 * the manager's engineMode ordinal picks the path: 0 publishes a FinalResultEvent and schedules a
 * reset, and 1 shows a processing message and launches RewriteAsrTask as the listening job.
 */
package app.voice2;

import android.content.Context;

import app.ime.ui2.StringRes;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import speech.capture.FinalResultEvent;
import speech.capture.LayoutSpec;
import speech.capture.PartialResultEvent;
import speech.capture.RecognitionResult;
import speech.capture.RecognizingEvent;
import speech.capture.ToolbarState;
import speech.capture.VoiceStateIdle;

public final class VoiceEventListener {
    public final UnifiedVoiceManager manager;

    public VoiceEventListener(UnifiedVoiceManager manager) {
        this.manager = manager;
    }

    public final void clearState() {
        // The empty PartialResultEvent also makes start refuse a new session until the status
        // changes.
        this.manager.statusState.setValue(new PartialResultEvent(""));
    }

    public final void handleEvent(RecognitionResult result) {
        UnifiedVoiceManager voiceManager = this.manager;
        voiceManager.getClass();
        String text = result.text;
        if (StringsKt.isBlank(text)) {
            // reset sets Idle again and also clears text, input mode and amplitude.
            voiceManager.statusState.setValue(VoiceStateIdle.INSTANCE);
            voiceManager.reset();
            return;
        }
        CoroutineScope coroutineScope = voiceManager.scope;
        int mode = voiceManager.engineMode.ordinal();
        if (mode == 0) {
            voiceManager.statusState.setValue(new FinalResultEvent(text));
            // The reset is launched rather than called, so it runs in a later main-thread dispatch
            // and collectors can see FinalResultEvent before Idle.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateCoroutine(voiceManager, null));
        } else if (mode == 1) {
            voiceManager.statusState.setValue(new RecognizingEvent(voiceManager.context.getString(StringRes.voice_ai_processing)));
            Context context = voiceManager.context;
            ToolbarState controller = voiceManager.toolbarController;
            if (controller != null) {
                controller.setPhase(LayoutSpec.LLM_PROCESSING);
                controller.setText(context.getString(StringRes.voice_processing_parsing));
                controller.setVisible(false);
            }
            RewriteAsrTask rewriteAsrTask = new RewriteAsrTask(voiceManager, text);
            // Kept as listeningJob so start, stop and endSession can cancel the rewrite. Ordinals
            // other than 0 and 1 leave the status as it is.
            voiceManager.listeningJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> rewriteAsrTask.run(scope, c));
        }
    }
}

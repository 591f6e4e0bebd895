package app.voice2;

import android.content.Context;

import app.ime.ui2.StringRes;

import app.rect.ToolbarController;

import o5.d1_2;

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

    /**
     * Publishes an empty partial result; start() treats a PartialResultEvent status as already
     * listening.
     */
    public final void clearState() {
        this.manager.statusState.i(new PartialResultEvent(""));
    }

    public final void handleEvent(RecognitionResult result) {
        UnifiedVoiceManager voiceManager = this.manager;
        voiceManager.getClass();
        String text = result.text;
        // Blank recognition output ends the session: status goes idle and all state is cleared.
        if (k5.l_2.d2(text)) {
            d1_2 statusState = voiceManager.statusState;
            statusState.i(VoiceStateIdle.INSTANCE);
            voiceManager.reset();
            return;
        }
        q5.e_2 coroutineScope = voiceManager.scope;
        int mode = voiceManager.engineMode.ordinal();
        // Mode ordinal 0 delivers the text as it is; ordinal 1 sends it to the LLM rewrite. Any
        // other ordinal does nothing here.
        if (mode == 0) {
            d1_2 statusState2 = voiceManager.statusState;
            statusState2.i(new FinalResultEvent(text));
            a1.d_2.G0(coroutineScope, null, 0, new ResetStateCoroutine(voiceManager, null), 3);
        } else if (mode == 1) {
            d1_2 statusState3 = voiceManager.statusState;
            statusState3.i(new RecognizingEvent(voiceManager.context.getString(StringRes.voice_ai_processing)));
            Context context = voiceManager.context;
            ToolbarState statusListener = voiceManager.statusListener;
            if (statusListener != null) {
                LayoutSpec layoutSpec = LayoutSpec.LLM_PROCESSING;
                ToolbarController controller = (ToolbarController) statusListener;
                controller.setPhase(layoutSpec);
                controller.setText(context.getString(StringRes.voice_processing_parsing));
                // The toolbar shows the processing phase and parsing text while the rewrite runs.
                controller.setVisible(false);
            }
            // The rewrite job is stored as listeningJob so stop() and start() can cancel it.
            voiceManager.listeningJob = a1.d_2.G0(coroutineScope, null, 0, new RewriteAsrTask(voiceManager, text, null), 3);
        }
    }
}

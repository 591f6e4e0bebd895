package app.voice2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.util.Log;

import java.util.Objects;

import app.rect.ToolbarController;

import asr.volc.AsrEngineFactory;
import asr.volc.VolcAsrEngine;

import callback.ToolFilterCallback;

import l5.b1_2;
import l5.i0_2;
import l5.l1_2;

import o5.d1_2;
import o5.k0_2;
import o5.p0_2;

import offline.RecognizerSession;

import app.ime.ui2.StringRes;

import app.prefs.VoiceSettings;

import speech.capture.ActionItem;
import speech.capture.CandidateItem;
import speech.capture.EngineState;
import speech.capture.ErrorEvent;
import speech.capture.HitResult;
import speech.capture.LayoutSpec;
import speech.capture.NewlineHit;
import speech.capture.NoHit;
import speech.capture.PartialResultEvent;
import speech.capture.SessionConfig;
import speech.capture.SpeechEngine;
import speech.capture.ToolbarState;
import speech.capture.UndoHit;
import speech.capture.VoiceMode2;
import speech.capture.VoiceSessionState;
import speech.capture.VoiceStateActive;
import speech.capture.VoiceStateIdle;

/**
 * Owns the voice input session: picks and runs a speech engine and exposes status, amplitude, text
 * and error as observable state.
 */
public final class UnifiedVoiceManager {
    public final d1_2 amplitudeState;
    public final k0_2 amplitude;
    public final Context context;
    public final d1_2 errorState;
    public final k0_2 error;
    public final q4.h_2 engineFactory;
    public VoiceMode2 engineMode;
    public final d1_2 textState;
    public SpeechEngine currentEngine;
    public b1_2 listeningJob;
    public final d1_2 statusState;
    public b1_2 processingJob;
    public final q4.h_2 onDeviceEngine;
    public final q5.e_2 scope;
    public final k0_2 text;
    public final k0_2 status;
    public VolcAsrEngine offlineEngine;
    public VoiceMode2 cachedMode;
    public ToolbarState statusListener;

    public UnifiedVoiceManager(Context context) {
        k2.e_2.n(context, "context");
        this.context = context;
        l1_2 completableJob = a1.d_2.f();
        r5.d_2 defaultScheduler = i0_2.a;
        // All launched jobs share one parent job on q5.o_2.a, so they belong to this manager's
        // scope.
        this.scope = a1.d_2.e(completableJob.plus(q5.o_2.a));
        d1_2 stateOf = p0_2.b(VoiceStateIdle.INSTANCE);
        this.statusState = stateOf;
        this.status = new k0_2(stateOf);
        this.engineMode = VoiceMode2.NORMAL;
        d1_2 stateOf2 = p0_2.b(Float.valueOf(0.0f));
        this.amplitudeState = stateOf2;
        this.amplitude = new k0_2(stateOf2);
        // 31 is passed together with the two nulls to build the empty session state; reset() uses
        // the same call.
        d1_2 stateOf3 = p0_2.b(new VoiceSessionState(null, null, 31));
        this.textState = stateOf3;
        this.text = new k0_2(stateOf3);
        d1_2 stateOf4 = p0_2.b(CandidateItem.NONE);
        this.errorState = stateOf4;
        this.error = new k0_2(stateOf4);
        // Both engines are created lazily, on first getValue().
        this.engineFactory = k2.e_2.y(new EngineFactory(this, 1));
        this.onDeviceEngine = k2.e_2.y(new EngineFactory(this, 0));
    }

    public static final Object runCorrection(UnifiedVoiceManager unifiedVoiceManager, String text, ToolFilterCallback toolFilterCallback, v4.e_2 continuation) {
        unifiedVoiceManager.getClass();
        boolean warmedUp = LlmClient.warmedUp;
        String correctionPrompt;
        VoiceSettings voiceSettings = VoiceSettings.INSTANCE;
        String baseUrl = VoiceSettings.getBaseUrl();
        String apiKey = VoiceSettings.getApiKey();
        String model = VoiceSettings.getModel();
        Context application = VoiceSettings.context;
        if (application == null) {
            String defaultPrompt = VoiceSettings.getDefaultPrompt();
            // Without a context, the user default prompt is used, and it may be empty.
            correctionPrompt = (defaultPrompt.length() == 0) ? "" : defaultPrompt;
        } else {
            correctionPrompt = application.getString(StringRes.voice_prompt_basic_correction);
            k2.e_2.m(correctionPrompt, "getString(...)");
            // Correction level ordinal 0 selects the colloquial-removal prompt, 1 keeps the basic
            // prompt, and 2 uses the user default unless it is empty. Any other value throws.
            int ordinal = VoiceSettings.getCorrectionLevel().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        String defaultPrompt2 = VoiceSettings.getDefaultPrompt();
                        if (defaultPrompt2.length() != 0) {
                            correctionPrompt = defaultPrompt2;
                        }
                    } else {
                        throw new androidx.fragment.app.p_2();
                    }
                }
            } else {
                correctionPrompt = application.getString(StringRes.voice_prompt_remove_colloquial);
                k2.e_2.m(correctionPrompt, "getString(...)");
            }
        }
        SharedPreferences sharedPreferences = VoiceSettings.prefs;
        // The provider falls back to "openai" when there are no prefs or no stored value.
        String string = sharedPreferences != null ? sharedPreferences.getString("voice_provider", "openai") : null;
        if (string == null) {
            string = "openai";
        }
        LlmClient llmClient = new LlmClient(baseUrl, apiKey, model, correctionPrompt, string);
        // The rewrite runs on the i0_2.b dispatcher and suspends the caller until it finishes.
        return a1.d_2.H1(i0_2.b, new LlmRewriteTask(llmClient, text, toolFilterCallback, null), continuation);
    }

    public static HitResult hitTest(ActionItem position, RectF undoBounds, RectF newlineBounds) {
        k2.e_2.n(position, "position");
        k2.e_2.n(undoBounds, "undoBounds");
        k2.e_2.n(newlineBounds, "newlineBounds");
        float x = position.x;
        float y = position.y;
        // Undo is tested first, so a point inside both rectangles counts as undo.
        HitResult hitResult = undoBounds.contains(x, y) ? UndoHit.INSTANCE : newlineBounds.contains(x, y) ? NewlineHit.INSTANCE : NoHit.INSTANCE;
        position.toString();
        hitResult.toString();
        return hitResult;
    }

    public final void appendText(String text) {
        // Empty text is ignored so the state is not republished.
        if (text.length() == 0) {
            return;
        }
        d1_2 textState = this.textState;
        String currentText = ((VoiceSessionState) textState.getValue()).text;
        // Only the text field changes; 29 is passed with the other arguments to copy, keeping the
        // remaining session fields.
        textState.i(VoiceSessionState.copy((VoiceSessionState) textState.getValue(), androidx.compose.foundation.text.selection.a_2.p(((VoiceSessionState) textState.getValue()).text, text), false, false, 29));
    }

    public final void release() {
        SpeechEngine speechEngine = this.currentEngine;
        if (speechEngine != null) {
            speechEngine.stopRecognition();
        }
    }

    /**
     * Cancels processing and returns every observable to its initial value; the listening job and
     * engine are left as they are.
     */
    public final void reset() {
        b1_2 job = this.processingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.processingJob = null;
        this.errorState.i(CandidateItem.NONE);
        this.textState.i(new VoiceSessionState(null, null, 31));
        this.amplitudeState.i(Float.valueOf(0.0f));
        this.statusState.i(VoiceStateIdle.INSTANCE);
    }

    public final void start() {
        d1_2 statusState = this.statusState;
        // A PartialResultEvent status counts as listening, so a second start is ignored.
        if (statusState.getValue() instanceof PartialResultEvent) {
            Log.w("UnifiedVoiceManager", "Already listening");
            return;
        }
        SpeechEngine speechEngine2 = this.currentEngine;
        if (speechEngine2 != null) {
            // Any earlier engine and jobs are cancelled first, so two sessions never run at once.
            speechEngine2.cancelRecognition();
        }
        this.currentEngine = null;
        b1_2 job = this.listeningJob;
        if (job != null) {
            job.cancel(null);
        }
        this.listeningJob = null;
        b1_2 job2 = this.processingJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.processingJob = null;
        VoiceSettings voiceSettings = VoiceSettings.INSTANCE;
        SharedPreferences sharedPreferences = VoiceSettings.prefs;
        boolean useOfflineEngine = sharedPreferences != null ? sharedPreferences.getBoolean("voice_use_offline_engine", false) : false;
        VoiceMode2 voiceMode2 = VoiceSettings.getVoiceMode();
        this.engineMode = voiceMode2;
        Objects.toString(voiceMode2);
        if (voiceMode2 == VoiceMode2.ADVANCED) {
            // Advanced mode starts a model preload in the background, in parallel with the engine
            // start.
            a1.d_2.G0(this.scope, i0_2.b, 0, new ModelPreloadTask(2, null), 2);
        }
        try {
            SpeechEngine engine;
            if (useOfflineEngine) {
                // The on-device engine is one lazy instance, reused for every session.
                engine = (RecognizerSession) this.onDeviceEngine.getValue();
            } else if (this.offlineEngine == null || this.cachedMode != voiceMode2) {
                // a cached engine for another mode is discarded
                if (this.offlineEngine != null) {
                    Objects.toString(this.cachedMode);
                    Objects.toString(voiceMode2);
                    VolcAsrEngine volcAsrEngine = this.offlineEngine;
                    if (volcAsrEngine != null) {
                        // A cached engine for another mode has its connection cancelled before a
                        // new one is built.
                        volcAsrEngine.cancelConnection();
                    }
                    this.offlineEngine = null;
                    this.cachedMode = null;
                }
                Objects.toString(voiceMode2);
                VolcAsrEngine createdEngine = ((AsrEngineFactory) this.engineFactory.getValue()).createEngine(voiceMode2);
                engine = createdEngine;
                Context context = this.context;
                SessionConfig sessionConfig = new SessionConfig();
                k2.e_2.n(context, "context");
                sessionConfig.toString();
                createdEngine.setState(EngineState.IDLE);
            } else {
                Objects.toString(voiceMode2);
                // A cached engine for the same mode is used once; the cache is cleared so it is
                // not handed out twice.
                engine = this.offlineEngine;
                k2.e_2.k(engine);
                this.offlineEngine = null;
                this.cachedMode = null;
            }
            this.currentEngine = engine;
            // Status turns active before recognition starts, so events from the engine land on an
            // active session.
            statusState.i(VoiceStateActive.INSTANCE);
            engine.startRecognition(new VoiceEventListener(this));
        } catch (Exception e) {
            Log.e("UnifiedVoiceManager", "Failed to start engine", e);
            String message = e.getMessage();
            // Any start failure is shown as an error status, with "Unknown error" when there is no
            // message.
            statusState.i(new ErrorEvent(message != null ? message : "Unknown error"));
        }
    }

    public final void stop() {
        b1_2 job = this.processingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.processingJob = null;
        b1_2 job2 = this.listeningJob;
        // Only an active listening job is cancelled; the reference is dropped either way.
        if (job2 != null && job2.isActive()) {
            job2.cancel(null);
        }
        this.listeningJob = null;
        SpeechEngine speechEngine2 = this.currentEngine;
        if (speechEngine2 != null) {
            speechEngine2.cancelRecognition();
        }
        this.statusState.i(VoiceStateIdle.INSTANCE);
        ToolbarState toolbarState = this.statusListener;
        if (toolbarState != null) {
            LayoutSpec phase = LayoutSpec.IDLE;
            ((ToolbarController) toolbarState).setPhase(phase);
            ((ToolbarController) toolbarState).setVisible(true);
        }
        // reset() runs last, so the idle status set above stays after the state is cleared.
        reset();
    }

    public final void replaceSuffix(String oldText, String newText) {
        k2.e_2.n(oldText, "oldText");
        d1_2 textState = this.textState;
        String currentText = ((VoiceSessionState) textState.getValue()).text;
        // The text is replaced only when it ends with a non-empty oldText. Example: "hello wor"
        // with oldText "wor" and newText "world" gives "hello world".
        if (oldText.length() > 0 && k5.l_2.V1(currentText, oldText)) {
            String substring = currentText.substring(0, currentText.length() - oldText.length());
            k2.e_2.m(substring, "substring(...)");
            textState.i(VoiceSessionState.copy((VoiceSessionState) textState.getValue(), substring.concat(newText), false, false, 29));
        }
    }
}

/*
 * Runs one voice-input session and publishes its progress as StateFlows for status, accumulated
 * text, amplitude and input mode. start picks an engine: the on-device recognizer when the offline
 * preference is set, and otherwise a cached or newly built engine for the current voice mode. It
 * then sets status to Active and passes a VoiceEventListener that writes results back here.
 * appendText and replaceSuffix edit the text, while stop, reset and endSession each tear down a
 * different part of the session. All coroutines run in one supervisor scope on the main
 * dispatcher, and listeningJob and processingJob are the handles that these methods cancel.
 */
package app.voice2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.util.Log;



import asr.volc.AsrEngineFactory;
import asr.volc.VolcAsrEngine;

import callback.ToolFilterCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import v3.RecognizerSession;

import voice.prompt.VoicePromptIds;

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
import speech.capture.VoiceState;
import speech.capture.VoiceStateActive;
import speech.capture.VoiceStateIdle;

public final class UnifiedVoiceManager {
    /**
     * Each MutableStateFlow is paired with a read-only view made by asStateFlow; writes go through
     * the mutable one.
     */
    public final MutableStateFlow<Float> amplitudeState;
    public final StateFlow<Float> amplitude;
    public final Context context;
    public final MutableStateFlow<CandidateItem> inputModeState;
    public final StateFlow<CandidateItem> inputMode;
    public final Lazy<AsrEngineFactory> engineFactory;
    /**
     * Voice mode captured by start; VoiceEventListener branches on its ordinal.
     */
    public VoiceMode2 engineMode;
    public final MutableStateFlow<VoiceSessionState> textState;
    /**
     * Engine of the running session. start and endSession clear it, but stop and reset do not.
     */
    public SpeechEngine currentEngine;
    /**
     * Holds the rewrite job that VoiceEventListener launches. start, stop and endSession cancel
     * it, but reset does not.
     */
    public Job listeningJob;
    public final MutableStateFlow<VoiceState> statusState;
    /**
     * Cancelled and cleared by start, stop, reset and endSession.
     */
    public Job processingJob;
    public final Lazy<RecognizerSession> onDeviceEngine;
    public final CoroutineScope scope;
    public final StateFlow<VoiceSessionState> text;
    public final StateFlow<VoiceState> status;
    /**
     * An engine built ahead of time, kept together with the mode it was built for in volcMode.
     * start reuses it only when the two modes match.
     */
    public VolcAsrEngine volcEngine;
    public VoiceMode2 volcMode;
    /**
     * May be null, in which case stop and the listener skip their toolbar updates.
     */
    public ToolbarState toolbarController;

    public UnifiedVoiceManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // A supervisor parent, so one failing child coroutine does not cancel the others or the
        // scope.
        Job completableJob = SupervisorKt.SupervisorJob(null);
        // All launched jobs share one parent job on the main dispatcher, so they belong to this
        // manager's scope.
        this.scope = CoroutineScopeKt.CoroutineScope(completableJob.plus(Dispatchers.getMain()));
        MutableStateFlow<VoiceState> statusFlow = StateFlowKt.MutableStateFlow(VoiceStateIdle.INSTANCE);
        this.statusState = statusFlow;
        this.status = FlowKt.asStateFlow(statusFlow);
        this.engineMode = VoiceMode2.NORMAL;
        MutableStateFlow<Float> amplitudeFlow = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
        this.amplitudeState = amplitudeFlow;
        this.amplitude = FlowKt.asStateFlow(amplitudeFlow);
        // The empty session state; reset() builds the same one.
        MutableStateFlow<VoiceSessionState> textFlow = StateFlowKt.MutableStateFlow(new VoiceSessionState());
        this.textState = textFlow;
        this.text = FlowKt.asStateFlow(textFlow);
        MutableStateFlow<CandidateItem> inputModeFlow = StateFlowKt.MutableStateFlow(CandidateItem.NONE);
        this.inputModeState = inputModeFlow;
        this.inputMode = FlowKt.asStateFlow(inputModeFlow);
        // Each engine is built by EngineFactory on its first getValue, with selector 1 for the
        // factory and 0 for the on-device session. Kotlin's default lazy is synchronized, so each
        // is built at most once per manager.
        this.engineFactory = LazyKt.lazy(() -> (AsrEngineFactory) new EngineFactory(this, 1).invoke());
        this.onDeviceEngine = LazyKt.lazy(() -> (RecognizerSession) new EngineFactory(this, 0).invoke());
    }

    /**
     * Builds an LlmClient from the stored settings and suspends the caller while LlmRewriteTask
     * runs. When the app context is set, the prompt follows the feature type ordinal: 0 uses the
     * remove-colloquial prompt, 1 the basic correction prompt, and 2 the custom prompt if it is
     * non-empty or else the basic one. Any other ordinal throws NoWhenBranchMatchedException.
     * Without a context only the custom prompt is used.
     */
    public static final Object runCorrection(UnifiedVoiceManager unifiedVoiceManager, String text, ToolFilterCallback toolFilterCallback, kotlin.coroutines.Continuation<? super String> continuation) {
        unifiedVoiceManager.getClass();
        boolean warmedUp = LlmClient.warmedUp;
        String correctionPrompt;
        VoiceSettings voiceSettings = VoiceSettings.INSTANCE;
        String baseUrl = VoiceSettings.getApiBaseUrl();
        String apiKey = VoiceSettings.getApiKey();
        String model = VoiceSettings.getModelName();
        Context application = VoiceSettings.appContext;
        if (application == null) {
            String defaultPrompt = VoiceSettings.getCustomSystemPrompt();
            correctionPrompt = (defaultPrompt.length() == 0) ? "" : defaultPrompt;
        } else {
            correctionPrompt = application.getString(VoicePromptIds.voice_prompt_basic_correction);
            Intrinsics.checkNotNullExpressionValue(correctionPrompt, "getString(...)");
            int ordinal = VoiceSettings.getFeatureType().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        String defaultPrompt = VoiceSettings.getCustomSystemPrompt();
                        if (defaultPrompt.length() != 0) {
                            correctionPrompt = defaultPrompt;
                        }
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            } else {
                correctionPrompt = application.getString(VoicePromptIds.voice_prompt_remove_colloquial);
                Intrinsics.checkNotNullExpressionValue(correctionPrompt, "getString(...)");
            }
        }
        SharedPreferences sharedPreferences = VoiceSettings.prefs;
        // The provider falls back to the same default string both when prefs is not yet set and
        // when the key is missing.
        String string = sharedPreferences != null ? sharedPreferences.getString("voice_provider", "openai") : null;
        if (string == null) {
            string = "openai";
        }
        LlmClient llmClient = new LlmClient(baseUrl, apiKey, model, correctionPrompt, string);
        // The rewrite runs on the IO dispatcher and suspends the caller until it finishes.
        LlmRewriteTask task = new LlmRewriteTask(llmClient, text, (kotlin.jvm.functions.Function1) toolFilterCallback);
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> task.rewrite(c), continuation);
    }

    /**
     * Undo bounds are tested before newline bounds, so a point inside both counts as UndoHit.
     * RectF.contains includes the left and top edges and excludes the right and bottom ones.
     */
    public HitResult hitTest(ActionItem position, RectF undoBounds, RectF newlineBounds) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(undoBounds, "undoBounds");
        Intrinsics.checkNotNullParameter(newlineBounds, "newlineBounds");
        float x = position.x;
        float y = position.y;
        HitResult hitResult = undoBounds.contains(x, y) ? UndoHit.INSTANCE : newlineBounds.contains(x, y) ? NewlineHit.INSTANCE : NoHit.INSTANCE;
        return hitResult;
    }

    /**
     * Empty text returns early, so no new state is emitted. For example, "hello" plus " world"
     * gives "hello world".
     */
    public final void appendText(String text) {
        if (text.length() == 0) {
            return;
        }
        MutableStateFlow<VoiceSessionState> textState = this.textState;
        VoiceSessionState current = textState.getValue();
        // Only the text field changes; copy keeps the remaining session fields.
        textState.setValue(current.copy(current.getTrigger(), current.getMode(), current.getText() + text, current.getInUndo(), current.getInNewline()));
    }

    /**
     * Only stops the current engine. The jobs, the flows and the currentEngine reference stay as
     * they are.
     */
    public final void release() {
        SpeechEngine speechEngine = this.currentEngine;
        if (speechEngine != null) {
            speechEngine.stopRecognition();
        }
    }

    /**
     * Ends the session after an engine error: jobs and engine stop, but the ErrorEvent status
     * stays, so the panels show it and the collector closes the session.
     */
    public final void endSession() {
        Job job = this.processingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.processingJob = null;
        Job listeningJob = this.listeningJob;
        if (listeningJob != null) {
            listeningJob.cancel(null);
        }
        this.listeningJob = null;
        SpeechEngine speechEngine = this.currentEngine;
        // Unlike stop, the reference is cleared, so a later start finds no engine to cancel.
        this.currentEngine = null;
        if (speechEngine != null) {
            speechEngine.cancelRecognition();
        }
        // Unlike reset, status, text and input mode are left as they are.
        this.amplitudeState.setValue(Float.valueOf(0.0f));
    }

    /** Drops the connection that a press on the voice key opened ahead of time. */
    public final void cancelVolcPreconnect() {
        VolcAsrEngine volcAsrEngine = this.volcEngine;
        if (volcAsrEngine != null) {
            volcAsrEngine.closeConnection();
        }
        this.volcEngine = null;
        this.volcMode = null;
    }

    public final void updatePartialResult(String text) {
        // While status holds a PartialResultEvent, start returns early.
        this.statusState.setValue(new PartialResultEvent(text));
    }

    public final void updateAmplitude(float level) {
        this.amplitudeState.setValue(Float.valueOf(level));
    }

    /**
     * Restores every flow to its initial value and cancels processingJob. listeningJob and the
     * engine keep running.
     */
    public final void reset() {
        Job job = this.processingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.processingJob = null;
        this.inputModeState.setValue(CandidateItem.NONE);
        this.textState.setValue(new VoiceSessionState());
        this.amplitudeState.setValue(Float.valueOf(0.0f));
        this.statusState.setValue(VoiceStateIdle.INSTANCE);
    }

    /**
     * Returns early while status is a PartialResultEvent. Otherwise it cancels the previous engine
     * and both jobs before choosing a new engine, so the manager keeps at most one engine in
     * currentEngine.
     */
    public final void start() {
        MutableStateFlow<VoiceState> statusState = this.statusState;
        if (statusState.getValue() instanceof PartialResultEvent) {
            Log.w("UnifiedVoiceManager", "Already listening");
            return;
        }
        SpeechEngine speechEngine = this.currentEngine;
        if (speechEngine != null) {
            speechEngine.cancelRecognition();
        }
        this.currentEngine = null;
        Job job = this.listeningJob;
        if (job != null) {
            job.cancel(null);
        }
        this.listeningJob = null;
        Job processingJob = this.processingJob;
        if (processingJob != null) {
            processingJob.cancel(null);
        }
        this.processingJob = null;
        VoiceSettings voiceSettings = VoiceSettings.INSTANCE;
        SharedPreferences sharedPreferences = VoiceSettings.prefs;
        // Reads as false when prefs is not yet initialized.
        boolean useOfflineEngine = sharedPreferences != null ? sharedPreferences.getBoolean("voice_use_offline_engine", false) : false;
        VoiceMode2 voiceMode2 = VoiceSettings.getVoiceMode();
        this.engineMode = voiceMode2;
        if (voiceMode2 == VoiceMode2.ADVANCED) {
            // In ADVANCED mode a model preload runs on IO in the background, and start does not
            // wait for it.
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new ModelPreloadTask().run(c));
        }
        try {
            SpeechEngine engine;
            if (useOfflineEngine) {
                // The on-device path leaves any cached engine in volcEngine untouched.
                engine = (RecognizerSession) this.onDeviceEngine.getValue();
            } else if (this.volcEngine == null || this.volcMode != voiceMode2) {
                // a cached engine for another mode is discarded
                if (this.volcEngine != null) {
                    VolcAsrEngine volcAsrEngine = this.volcEngine;
                    if (volcAsrEngine != null) {
                        volcAsrEngine.closeConnection();
                    }
                    this.volcEngine = null;
                    this.volcMode = null;
                }
                // createEngine may throw; the catch below turns that into an ErrorEvent status.
                VolcAsrEngine createdEngine = this.engineFactory.getValue().createEngine(voiceMode2);
                engine = createdEngine;
                Context context = this.context;
                SessionConfig sessionConfig = new SessionConfig();
                Intrinsics.checkNotNullParameter(context, "context");
                createdEngine.setState(EngineState.IDLE);
            } else {
                engine = this.volcEngine;
                Intrinsics.checkNotNull(engine);
                // Reuse hands the cached engine over: the cache fields are cleared so
                // cancelVolcPreconnect no longer closes it.
                this.volcEngine = null;
                this.volcMode = null;
            }
            this.currentEngine = engine;
            // Active is set before startRecognition, so listener events land after it. If
            // startRecognition throws, status becomes ErrorEvent while currentEngine still holds
            // that engine.
            statusState.setValue(VoiceStateActive.INSTANCE);
            engine.startRecognition(new VoiceEventListener(this));
        } catch (Exception e) {
            Log.e("UnifiedVoiceManager", "Failed to start engine", e);
            String message = e.getMessage();
            // A null exception message becomes "Unknown error".
            statusState.setValue(new ErrorEvent(message != null ? message : "Unknown error"));
        }
    }

    /**
     * Cancels both jobs and the engine, shows the idle toolbar, then calls reset, which restores
     * every flow; status is set to Idle both here and in reset.
     */
    public final void stop() {
        Job job = this.processingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.processingJob = null;
        Job listeningJob = this.listeningJob;
        if (listeningJob != null && listeningJob.isActive()) {
            listeningJob.cancel(null);
        }
        this.listeningJob = null;
        SpeechEngine speechEngine = this.currentEngine;
        if (speechEngine != null) {
            speechEngine.cancelRecognition();
        }
        this.statusState.setValue(VoiceStateIdle.INSTANCE);
        ToolbarState toolbarState = this.toolbarController;
        if (toolbarState != null) {
            LayoutSpec phase = LayoutSpec.IDLE;
            toolbarState.setPhase(phase);
            toolbarState.setVisible(true);
        }
        reset();
    }

    public final void replaceSuffix(String oldText, String newText) {
        Intrinsics.checkNotNullParameter(oldText, "oldText");
        MutableStateFlow<VoiceSessionState> textState = this.textState;
        VoiceSessionState current = textState.getValue();
        String currentText = current.getText();
        if (oldText.length() > 0 && StringsKt.endsWith(currentText, oldText, false)) {
            String substring = currentText.substring(0, currentText.length() - oldText.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            textState.setValue(current.copy(current.getTrigger(), current.getMode(), substring.concat(newText), current.getInUndo(), current.getInNewline()));
        }
    }
}

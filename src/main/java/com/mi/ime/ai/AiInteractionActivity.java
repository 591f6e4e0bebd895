/*
 * Full-screen assistant activity that shows over the lock screen, vibrates on launch, starts voice
 * recording and connects an agent, then draws Compose content and listens for screen-off
 * broadcasts. While the activity is visible, the target input method is the system default:
 * onStart saves the user's keyboard in shared preferences and switches, and onStop restores it and
 * finishes the activity, so it never lingers hidden. A new launch intent with a recognition source
 * restarts recording. onDestroy tears down the voice manager's binding and state, disconnects the
 * agent and cancels the coroutine scope that both managers run on.
 */
package com.mi.ime.ai;

import agent.AgentManager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.view.WindowCompat;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import app.binding.BindState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import ota.OtaPreferences;
import ota.UpdateChecker;
import ota.UpdateDownloader;

import ai.screen.ActivityWindowHelper;
import ai.screen.DeviceEffectHelper;
import ai.screen.ScreenContent;
import ai.screen.ScreenOffReceiver;
import ai.screen.TimeHelper;

import app.voice.SimpleState;
import app.voice.VoiceRecorderManager;

@StabilityInferred(parameters = 0)
public final class AiInteractionActivity extends ComponentActivity {
    public static final int $stable = 8;
    private static final String KEY_PREVIOUS_IME = "previous_ime";
    private static final String OTA_ENDPOINT = "https://updates.example/ota/input/ota-version";
    private static final String PREFS_NAME = "ai_ime_switch";
    private static final String TAG = "AiInteractionActivity";
    private static final String TARGET_IME_ID = "com.xiaomi.type/com.mi.ime.MiInputMethodService";
    /**
     * Created in onCreate with the shared scope and the launch intent's target package; the null
     * checks before each use throw Kotlin's uninitialized-property error if it is touched before
     * onCreate.
     */
    public AgentManager agentManager;
    /**
     * SupervisorJob plus the main dispatcher, so one failing child coroutine does not cancel the
     * others; passed to both managers and cancelled near the end of onDestroy.
     */
    private final CoroutineScope scope;
    /**
     * Registered for ACTION_SCREEN_OFF at the end of onCreate and unregistered at the start of
     * onDestroy.
     */
    private final ScreenOffReceiver screenOffReceiver;
    /**
     * Built in onCreate from an UpdateDownloader and OtaPreferences.
     */
    public UpdateChecker otaManager;
    /**
     * Created in onCreate before recording starts; onNewIntent and onDestroy depend on it being
     * set.
     */
    public VoiceRecorderManager voiceManager;

    public AiInteractionActivity() {
        // A null parent makes this a root job, so the scope is tied only to this activity and ends
        // when onDestroy cancels it.
        Job mainContext = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(mainContext.plus(Dispatchers.getMain()));
        this.screenOffReceiver = new ScreenOffReceiver(this);
    }

    /**
     * From API 27 the lock-screen and wake behaviour goes through the window helper, and older
     * releases use the equivalent window flags. The last flags let touches outside the window
     * reach what is behind it, keep the screen on and lay the window out over the whole screen.
     */
    private final void setupWindow() {
        int sdk = Build.VERSION.SDK_INT;
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY);
        if (sdk >= Build.VERSION_CODES.O_MR1) {
            ActivityWindowHelper.showOverLockScreen(this);
            ActivityWindowHelper.turnScreenOn(this);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    }

    /**
     * Runs on every onStart. A null current default or one already under the target package leaves
     * everything unchanged, so a saved keyboard is never replaced by the target itself. The old
     * value is saved before the switch is written. Any failure, such as a SecurityException when
     * writing secure settings is not permitted, is only logged and the keyboard stays as it was.
     */
    private final void switchToTargetIme() {
        try {
            ContentResolver resolver = getContentResolver();
            String currentIme = Settings.Secure.getString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD);
            if (currentIme == null) {
                return;
            }
            boolean alreadyTarget = kotlin.text.StringsKt.startsWith(currentIme, "com.xiaomi.type", false);
            if (alreadyTarget) {
                return;
            }
            // Remember the user's keyboard so it can be restored in onStop.
            getSharedPreferences("ai_ime_switch", Context.MODE_PRIVATE).edit().putString("previous_ime", currentIme).apply();
            Settings.Secure.putString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.xiaomi.type/com.mi.ime.MiInputMethodService");
        } catch (Exception e) {
            Log.e("AiInteractionActivity", "Failed to switch IME", e);
        }
    }

    /**
     * The saved keyboard is written back only when the target id is still the default, so a
     * keyboard the user picked in the meantime is kept. The saved key is removed either way, so a
     * later stop never restores a stale value. With nothing saved, for example because the switch
     * was skipped, this does nothing.
     */
    private final void restorePreviousIme() {
        SharedPreferences prefs = getSharedPreferences("ai_ime_switch", Context.MODE_PRIVATE);
        String previousIme = prefs.getString("previous_ime", null);
        if (previousIme == null) {
            return;
        }
        String currentIme = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        boolean isTargetActive = Intrinsics.areEqual(currentIme, "com.xiaomi.type/com.mi.ime.MiInputMethodService");
        if (isTargetActive) {
            Settings.Secure.putString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, previousIme);
        }
        prefs.edit().remove("previous_ime").apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup comes before setContent so the Compose content is laid out edge to edge in
        // the overlay window.
        EdgeToEdge.enable(this);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setupWindow();
        performLaunchVibration();
        this.voiceManager = new VoiceRecorderManager(this, this.scope);
        Intent launchIntent = getIntent();
        // Both extras may be null; a null recognition source is passed on to start unchanged.
        String targetPackage = launchIntent != null ? launchIntent.getStringExtra("targetPackage") : null;
        String recognitionSource = launchIntent != null ? launchIntent.getStringExtra("recognition_source") : null;
        this.agentManager = new AgentManager(this, this.scope, targetPackage);
        VoiceRecorderManager voiceRecorderManager = this.voiceManager;
        if (voiceRecorderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceManager");
            throw null;
        }
        voiceRecorderManager.start(recognitionSource);
        AgentManager agentManager = this.agentManager;
        if (agentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agentManager");
            throw null;
        }
        agentManager.connect();
        OtaPreferences prefs = new OtaPreferences(this);
        UpdateDownloader installer = new UpdateDownloader(this);
        this.otaManager = new UpdateChecker(this, installer, prefs);
        // Installs the Compose UI built by ScreenContent. It is set after both managers exist,
        // because the content refers back to this activity.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(437504262, true, new ScreenContent(this, 3)));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(this.screenOffReceiver, filter);
    }

    /**
     * setIntent makes later getIntent calls see the new intent. Recording restarts only when a
     * recognition_source extra is present: the current one is cancelled, then a new one starts
     * with that source. The agent manager keeps the target package it got in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);
        performLaunchVibration();
        String source = intent.getStringExtra("recognition_source");
        if (source != null) {
            VoiceRecorderManager voiceRecorderManager = this.voiceManager;
            if (voiceRecorderManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voiceManager");
                throw null;
            }
            voiceRecorderManager.cancel();
            VoiceRecorderManager voiceRecorderManager2 = this.voiceManager;
            if (voiceRecorderManager2 != null) {
                voiceRecorderManager2.startRecording(source);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("voiceManager");
                throw null;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible; the matching restore is in onStop.
        switchToTargetIme();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The keyboard is restored before finish, so the user's input method is back even though
        // this instance is then destroyed.
        restorePreviousIme();
        finish();
    }

    /**
     * The voice manager is torn down here field by field. Its job is cancelled first. The service
     * is unbound only while bound or binding. The finally block resets the service, ids, flows and
     * transcript to idle and empty even when unbinding throws. The agent is disconnected and the
     * scope cancelled before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(this.screenOffReceiver);
        AgentManager agentManager = this.agentManager;
        if (agentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agentManager");
            throw null;
        }
        agentManager.clearOutput();
        VoiceRecorderManager voiceRecorderManager = this.voiceManager;
        if (voiceRecorderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceManager");
            throw null;
        }
        ArrayList transcriptParts = voiceRecorderManager.transcriptParts;
        MutableStateFlow partialText = voiceRecorderManager.partialText;
        MutableStateFlow transcript = voiceRecorderManager.transcript;
        MutableStateFlow state = voiceRecorderManager.state;
        SimpleState simpleState = SimpleState.IDLE;
        MutableStateFlow bindState = voiceRecorderManager.bindState;
        Job job = voiceRecorderManager.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        try {
            Object value = bindState.getValue();
            // The service is unbound only while bound or binding; in other states it is not unbound
            // here.
            if (Intrinsics.areEqual(value, BindState.Bound) || Intrinsics.areEqual(bindState.getValue(), BindState.Binding)) {
                voiceRecorderManager.cancel();
                voiceRecorderManager.context.unbindService(voiceRecorderManager.connection);
            }
        } catch (Exception e) {
            Log.e("MiclawVoiceManager", "Failed to unbind service", e);
        } finally {
            voiceRecorderManager.service = null;
            voiceRecorderManager.recordingId = null;
            voiceRecorderManager.lastPrompt = null;
            bindState.setValue(BindState.Unbound);
            state.setValue(simpleState);
            transcript.setValue("");
            partialText.setValue("");
            transcriptParts.clear();
        }
        AgentManager agentManager2 = this.agentManager;
        if (agentManager2 != null) {
            agentManager2.disconnect();
            // Cancelling the shared scope stops any coroutines the managers still have running on
            // it.
            CoroutineScopeKt.cancel(this.scope, null);
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("agentManager");
            throw null;
        }
    }

    /**
     * The haptic is chosen by API level. API 29 plays the predefined effect directly. API 30 and
     * up first ask whether EFFECT_CLICK is supported and fall back to a one-shot effect otherwise.
     * API 26 to 28 use a one-shot effect, and older releases use a plain 20 ms vibration. A device
     * without a vibrator gets nothing.
     */
    private final void performLaunchVibration() {
        try {
            Object systemService = getSystemService(Context.VIBRATOR_SERVICE);
            boolean isVibrator = systemService instanceof Vibrator;
            Vibrator vibrator = null;
            if (isVibrator) {
                vibrator = (Vibrator)systemService;
            }
            if (vibrator == null) {
                return;
            }
            if (!vibrator.hasVibrator()) {
                return;
            }
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.Q) {
                if (sdk < Build.VERSION_CODES.R) {
                    vibrator.vibrate(DeviceEffectHelper.createPredefinedVibration());
                } else {
                    // One entry is returned per queried effect, so index 0 is the answer for
                    // EFFECT_CLICK.
                    int[] supported = vibrator.areEffectsSupported(VibrationEffect.EFFECT_CLICK);
                    Intrinsics.checkNotNullExpressionValue(supported, "areEffectsSupported(...)");
                    if (supported[0] == Vibrator.VIBRATION_EFFECT_SUPPORT_YES) {
                        vibrator.vibrate(DeviceEffectHelper.createPredefinedVibration());
                    } else {
                        vibrator.vibrate(TimeHelper.createOneShotVibration());
                    }
                }
            } else if (sdk >= Build.VERSION_CODES.O) {
                vibrator.vibrate(TimeHelper.createOneShotVibration());
            } else {
                vibrator.vibrate(20L);
            }
        } catch (Exception e) {
            // Launch feedback is best-effort.
        }
    }
}

/*
 * Holds voice-input settings in a private SharedPreferences file that init opens once. Static
 * getters read it and fall back to the DEFAULT_ constants when the file is not open yet or a key
 * is absent. Enum settings are stored by constant name and parsed back, and an unknown name maps
 * to the default. refreshStatus opens the file if needed and copies the stored voice mode into
 * Compose state, which currentVoiceMode then reads.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import speech.capture.VoiceFeature;
import speech.capture.VoiceMode2;

/**
 * 语音相关用户可配置参数 SharedPreferences 封装。
 */
public final class VoiceSettings {
    /**
     * init sets this once under the instance lock; it is volatile because the static getters read
     * it without locking.
     */
    public static volatile SharedPreferences prefs;
    /**
     * Application context captured together with prefs; only init writes it.
     */
    public static volatile Context appContext;
    public static final VoiceSettings INSTANCE = new VoiceSettings();


    public static final String DEFAULT_BASE_URL = "https://ark.cn-beijing.volces.com/api/v3/chat/completions";;
    public static final String DEFAULT_API_KEY = "YOUR_API_KEY";
    public static final String DEFAULT_MODEL = "doubao-seed-1-6-lite-251015";;
    public static final VoiceMode2 DEFAULT_MODE = VoiceMode2.NORMAL;
    public static final VoiceFeature DEFAULT_FEATURE = VoiceFeature.BASIC_CORRECTION;

    /** The voice mode the settings hub shows, as Compose state; refreshStatus reads it from the preferences. */
    private static final MutableState<VoiceMode2> currentMode = SnapshotStateKt.mutableStateOf(DEFAULT_MODE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Returns the value refreshStatus last stored, or DEFAULT_MODE if it has not run; it does not
     * read the preferences itself.
     */
    public static VoiceMode2 currentVoiceMode() {
        return currentMode.getValue();
    }

    /** Makes sure the preferences are open, then reads the voice mode again for the settings hub. */
    public final void refreshStatus(Context context) {
        init(context);
        currentMode.setValue(getVoiceMode());
    }

    public static String getApiBaseUrl() {
        SharedPreferences sharedPreferences = prefs;
        String value;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString("voice_api_base_url", DEFAULT_BASE_URL);
        } else {
            value = null;
        }
        // getString already returns the default for a missing key, so this null branch mainly
        // covers prefs not being opened yet.
        return value == null ? DEFAULT_BASE_URL : value;
    }

    public static String getApiKey() {
        SharedPreferences sharedPreferences = prefs;
        String value;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString("voice_api_key", DEFAULT_API_KEY);
        } else {
            value = null;
        }
        return value == null ? DEFAULT_API_KEY : value;
    }

    /**
     * An empty string, never null, means no custom prompt is stored or prefs is not open.
     */
    public static String getCustomSystemPrompt() {
        SharedPreferences sharedPreferences = prefs;
        String value;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString("voice_custom_system_prompt", "");
        } else {
            value = null;
        }
        return value != null ? value : "";
    }

    public static VoiceFeature getFeatureType() {
        SharedPreferences sharedPreferences = prefs;
        String value;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString("voice_feature_type", DEFAULT_FEATURE.name());
        } else {
            value = null;
        }
        VoiceFeature feature;
        try {
            // valueOf throws IllegalArgumentException for a stored string that names no
            // VoiceFeature constant; the catch turns that into the default instead of letting it
            // propagate.
            feature = VoiceFeature.valueOf(value == null ? DEFAULT_FEATURE.name() : value);
        } catch (IllegalArgumentException e) {
            feature = DEFAULT_FEATURE;
        }
        return feature;
    }

    public static String getModelName() {
        SharedPreferences sharedPreferences = prefs;
        String value;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString("voice_model_name", DEFAULT_MODEL);
        } else {
            value = null;
        }
        return value == null ? DEFAULT_MODEL : value;
    }

    public static VoiceMode2 getVoiceMode() {
        SharedPreferences sharedPreferences = prefs;
        String value;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString("voice_mode", DEFAULT_MODE.name());
        } else {
            value = null;
        }
        VoiceMode2 mode;
        try {
            // Same parsing as the feature type: an unrecognised stored name yields DEFAULT_MODE.
            mode = VoiceMode2.valueOf(value == null ? DEFAULT_MODE.name() : value);
        } catch (IllegalArgumentException e) {
            mode = DEFAULT_MODE;
        }
        return mode;
    }

    /**
     * Double-checked locking: the unlocked test skips the monitor once prefs is set, and the
     * second test stops two racing threads from both opening it. Later calls with another context
     * change nothing.
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    // Keeping the application context rather than the caller's avoids holding an
                    // activity or service alive through a static field.
                    Context applicationContext = context.getApplicationContext();
                    appContext = applicationContext;
                    prefs = applicationContext.getSharedPreferences("mi_ime_voice_prefs", Context.MODE_PRIVATE);
                }
            }
        }
    }
}

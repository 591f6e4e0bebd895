/*
 * Builds a VolcAsrEngine from credentials and a Context that must be assigned to its public fields
 * first. createEngine throws IllegalStateException when any of the three is still null, then maps
 * the requested mode and passes all four values to the engine constructor.
 */
package asr.volc;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import speech.capture.VoiceMode2;

public final class AsrEngineFactory {

    public String accessKey;

    public String appKey;

    public Context context;

    public AsrEngineFactory() {
    }

    public final VolcAsrEngine createEngine(VoiceMode2 mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        String appKey = this.appKey;
        if (appKey == null) {
            throw new IllegalStateException("Provider not initialized");
        }
        String accessKey = this.accessKey;
        if (accessKey == null) {
            throw new IllegalStateException("Provider not initialized");
        }
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException("Provider not initialized");
        }
        // Only ordinals 0 and 1 map to a mode; any other ordinal throws
        // NoWhenBranchMatchedException instead of falling back to a default.
        int ordinal = mode.ordinal();
        VoiceMode2 engineMode;
        if (ordinal == 0) {
            engineMode = VoiceMode2.NORMAL;
        } else if (ordinal == 1) {
            engineMode = VoiceMode2.ADVANCED;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new VolcAsrEngine(context, appKey, accessKey, engineMode);
    }

}

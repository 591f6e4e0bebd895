package com.mi.ime.settings;

import app.ComposeHostKt;

import compat.BuildersKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import app.settings.ui.VoiceSettingsContent;

import app.prefs.VoiceSettings;

@StabilityInferred(parameters = 1)
public final class VoiceSettingsActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        BuildersKt.setDecorFitsSystemWindows(getWindow(), false);
        // Runs before setContent so the voice settings singleton is initialized with this context
        // first.
        VoiceSettings.INSTANCE.init(this);
        ComposeHostKt.setContent(this, ComposableLambdaKt.composableLambdaInstance(-730710239, true, new VoiceSettingsContent(this, 1)));
    }
}

/*
 * Opens the voice input settings screen: VoiceSettings is initialized with this activity, then the
 * shared VoiceInputSettingsContent2.content lambda is set as the Compose content.
 */
package com.mi.ime.settings;

import androidx.activity.compose.ComponentActivityKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import app.settings.ui.VoiceInputSettingsContent2;

import app.prefs.VoiceSettings;

@StabilityInferred(parameters = 1)
public final class VoiceInputSettingsActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        VoiceSettings.INSTANCE.init(this);
        // Unlike the other settings activities, this one sets the content directly, with no
        // edge-to-edge call and no composableLambdaInstance wrapper.
        ComponentActivityKt.setContent(this, null, VoiceInputSettingsContent2.content);
    }
}

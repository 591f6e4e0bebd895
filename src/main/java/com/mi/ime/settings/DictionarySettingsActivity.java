package com.mi.ime.settings;

import compat.BuildersKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import app.ComposeHostKt;
import app.settings.ui.DictionarySettingsLambda;

import state.SettingsStateHolder;

/**
 * Each screen's settings state lives in the holder created in onCreate and handed to the content.
 */
@StabilityInferred(parameters = 1)
public final class DictionarySettingsActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        BuildersKt.setDecorFitsSystemWindows(getWindow(), false);
        // A new holder is made on every onCreate, so a recreated activity starts from fresh holder
        // state.
        final SettingsStateHolder settingsStateHolder = new SettingsStateHolder();
        ComposeHostKt.setContent(this, ComposableLambdaKt.composableLambdaInstance(-968762333, true, new DictionarySettingsLambda(settingsStateHolder, this, 1)));
    }
}

/*
 * Opens the dictionary settings screen in Compose, passing a new SettingsStateHolder and this
 * activity to the content.
 */
package com.mi.ime.settings;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.WindowCompat;

import app.settings.ui.DictionarySettingsLambda;

import state.SettingsStateHolder;

@StabilityInferred(parameters = 1)
public final class DictionarySettingsActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Together with EdgeToEdge.enable, this lets the content draw behind the system bars, so
        // insets are left to the Compose content.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Made anew on every onCreate, so a recreated activity starts from a fresh holder.
        final SettingsStateHolder settingsStateHolder = new SettingsStateHolder();
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-968762333, true, new DictionarySettingsLambda(settingsStateHolder, this, 1)));
    }
}

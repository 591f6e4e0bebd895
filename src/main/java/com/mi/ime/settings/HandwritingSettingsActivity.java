/*
 * Opens the handwriting settings screen: the window draws under the system bars, AppPreferences is
 * initialized with this activity, and HandwritingSettingsLambda then becomes the window's Compose
 * content.
 */
package com.mi.ime.settings;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

import app.settings.ui.HandwritingSettingsLambda;

import app.prefs.AppPreferences;

@StabilityInferred(parameters = 1)
public final class HandwritingSettingsActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Kept ahead of setContent, so preference setup is done before the handwriting content is
        // composed.
        AppPreferences.INSTANCE.initPrefs(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1194937855, true, new HandwritingSettingsLambda(this, 1)));
    }
}

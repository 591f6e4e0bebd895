/*
 * Opens the toolbar management screen: the window draws under the system bars, ToolRegistry is
 * initialized with this activity, and ToolbarManageContent becomes the window's Compose content.
 */
package com.mi.ime.settings;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import keyboard.toolbar.ToolRegistry;

import kotlin.jvm.functions.Function2;

import app.settings.ui.ToolbarManageContent;

@StabilityInferred(parameters = 1)
public final class ToolbarManageActivity extends ComponentActivity {

    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Runs before setContent so the registry is set up before the management content is
        // composed.
        ToolRegistry.init(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(68194561, true, new ToolbarManageContent(this, 1)));
    }
}

/*
 * Settings screen that loads AppPreferences, enables edge-to-edge drawing and shows the shared
 * SettingsComposables.content. MainActivity forwards here once isImeActive is true and keyboard
 * selection is marked complete.
 */
package com.mi.ime;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

import app.prefs.AppPreferences;

import app.ime.ui2.SettingsComposables;

@StabilityInferred(parameters = 1)
public final class SettingsActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This must come before setContent so the settings UI reads loaded preferences.
      AppPreferences.INSTANCE.initPrefs(this);
      EdgeToEdge.enable(this);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      ComponentActivityKt.setContent(this, null, (Function2) SettingsComposables.content);
   }
}

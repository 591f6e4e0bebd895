package com.mi.ime;

import app.ComposeHostKt;

import screen.WindowUtils;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.q_2;
import androidx.compose.runtime.internal.StabilityInferred;

import app.prefs.AppPreferences;

import app.ime.ui2.SettingsComposables;

/**
 * Every field is final and primitive or static, so Compose treats the activity as stable.
 */
@StabilityInferred(parameters = 1)
public final class SettingsActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Preferences are initialised before the settings content reads them.
      AppPreferences.Companion.initialize(this);
      q_2.a(this);
      WindowUtils.setEdgeToEdge(this.getWindow(), false);
      // Shared static content is used instead of a lambda built per instance, so it holds no
      // reference to this activity.
      ComposeHostKt.setContent(this, SettingsComposables.content);
   }
}

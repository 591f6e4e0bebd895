/*
 * Opens the keyboard selection screen in Compose, handing SelectionContentLambda this activity and
 * a flag telling whether the caller came from settings.
 */
package com.mi.ime;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

import app.prefs.AppPreferences;

import app.ime.ui2.SelectionContentLambda;

@StabilityInferred(parameters = 1)
public final class KeyboardSelectionActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Preferences are loaded before the flag is read and the content is composed.
      AppPreferences.INSTANCE.initPrefs(this);
      // A missing extra reads as false, and PrivacyPolicyActivity.navigateToNext starts this
      // screen without it, so that path sees false.
      boolean fromSettings = this.getIntent().getBooleanExtra("from_settings", false);
      EdgeToEdge.enable(this);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1542412826, true, new SelectionContentLambda(fromSettings, this, 1)));
   }
}

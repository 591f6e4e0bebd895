/*
 * Opens the keyboard type screen in Compose from KeyboardTypeActivityContent, after loading
 * AppPreferences and switching the window to edge-to-edge drawing.
 */
package com.mi.ime;

import app.prefs.AppPreferences;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

import app.ime.ui2.KeyboardTypeActivityContent;

@StabilityInferred(parameters = 1)
public final class KeyboardTypeActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The screen reads and writes engine_type: preferences come first.
      AppPreferences.INSTANCE.initPrefs(this);
      EdgeToEdge.enable(this);
      // With decor fitting off, the window adds no padding for the system bars, so the composed
      // screen must handle insets itself.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      // setContent comes last so the window flags above are in place before the view is attached.
      ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1738714714, true, new KeyboardTypeActivityContent(this, 1)));
   }
}

package com.mi.ime;

import app.ComposeHostKt;

import screen.WindowUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.q_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.j0_2;
import androidx.core.view.s2_2;
import androidx.core.view.t2_2;
import androidx.core.view.u2_2;
import androidx.core.view.v2_2;

import insets.WindowInsetsHelper;

import app.prefs.AppPreferences;

import app.ime.ui2.KeyFeedbackContent;

/**
 * Every field is final and primitive or static, so Compose treats the activity as stable.
 */
@StabilityInferred(parameters = 1)
public final class KeyFeedbackActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Preferences are initialised before any UI is built, because the feedback screen reads
      // them.
      AppPreferences.Companion.initialize(this);
      q_2.a(this);
      // Passes false to the edge-to-edge helper before any bar styling is applied below.
      WindowUtils.setEdgeToEdge(this.getWindow(), false);
      // Pick the insets controller implementation for the running API level
      Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      j0_2 decorController = new j0_2(decorView);
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsHelper statusBarController;
      // From API 30 the platform window insets controller is wrapped; older levels fall back by 26
      // and 23 thresholds.
      if (sdkInt >= 30) {
         v2_2 impl30 = new v2_2(window.getInsetsController(), decorController);
         statusBarController = impl30;
         impl30.e = window;
      } else {
         statusBarController = sdkInt >= 26 ? new u2_2(window, decorController) : sdkInt >= 23 ? new t2_2(window, decorController) : new s2_2(window, decorController);
      }
      // Light status bars mean dark icons, so the content behind them must stay light.
      statusBarController.setLightStatusBars(true);
      // A second controller is built the same way for the navigation bar; both act on the same
      // window.
      Window navWindow = this.getWindow();
      View navDecorView = this.getWindow().getDecorView();
      j0_2 navDecorController = new j0_2(navDecorView);
      int navSdkInt = Build.VERSION.SDK_INT;
      WindowInsetsHelper navBarController;
      if (navSdkInt >= 30) {
         v2_2 impl30 = new v2_2(navWindow.getInsetsController(), navDecorController);
         navBarController = impl30;
         impl30.e = navWindow;
      } else {
         navBarController = navSdkInt >= 26 ? new u2_2(navWindow, navDecorController) : navSdkInt >= 23 ? new t2_2(navWindow, navDecorController) : new s2_2(navWindow, navDecorController);
      }
      navBarController.setLightNavigationBars(true);
      // The content lambda receives this activity so the screen can finish or navigate from it.
      ComposeHostKt.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1934672356, true, new KeyFeedbackContent(this, 1)));
   }
}

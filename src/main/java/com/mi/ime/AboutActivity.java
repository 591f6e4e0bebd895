/*
 * Shows a Compose screen drawn edge to edge behind the system bars, with dark status and
 * navigation bar icons suited to a light background. onCreate sets up the window first and calls
 * setContent last, passing this activity into AboutActivityContent.
 */
package com.mi.ime;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ime.ui2.AboutActivityContent;

@StabilityInferred(parameters = 1)
public final class AboutActivity extends ComponentActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      // With decor fitting turned off after EdgeToEdge.enable, the window no longer pads content
      // for the system bars, so the composed content must apply the insets itself.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      // Pick the insets controller implementation for the running API level
      Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      // The compat controller picks the insets controller implementation for the running API level.
      WindowInsetsControllerCompat statusBarController = new WindowInsetsControllerCompat(window, decorView);
      statusBarController.setAppearanceLightStatusBars(true);
      Window navWindow = this.getWindow();
      View navDecorView = this.getWindow().getDecorView();
      WindowInsetsControllerCompat navBarController = new WindowInsetsControllerCompat(navWindow, navDecorView);
      // A light navigation bar appearance draws its buttons dark, matching the status bar setting
      // above.
      navBarController.setAppearanceLightNavigationBars(true);
      ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-425763894, true, new AboutActivityContent(this, 1)));
   }
}

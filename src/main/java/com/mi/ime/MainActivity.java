/*
 * Entry screen that either forwards straight to SettingsActivity or shows the setup UI from
 * MainContentLambda. It forwards only when MainScreenKt.isImeActive is true and the stored
 * keyboard_selection_completed flag is set; otherwise the Compose content is shown.
 * registerInputMethodObserver can then watch the default input method setting, and onDestroy
 * removes that observer if one was registered.
 */
package com.mi.ime;

import androidx.activity.compose.ComponentActivityKt;

import androidx.core.view.WindowCompat;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function2;

import app.prefs.AppPreferences;

import observer.InputMethodObserver;

import app.ime.ui2.MainContentLambda;
import app.ime.ui2.MainScreenKt;

/**
 * 引导与设置入口 Activity，负责使用 Compose 构建 UI
 * 并监听输入法启用状态。
 */
@StabilityInferred(parameters = 0)
public final class MainActivity extends ComponentActivity {
   public static final int $stable = 8;
   private ContentObserver inputMethodObserver;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppPreferences.INSTANCE.initPrefs(this);
      EdgeToEdge.enable(this);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      if (MainScreenKt.isImeActive(this)) {
         SharedPreferences prefs = AppPreferences.prefs;
         // If the preferences object is missing, selection counts as not done, so the setup UI is
         // shown.
         boolean selectionCompleted = false;
         if (prefs != null) {
            selectionCompleted = prefs.getBoolean("keyboard_selection_completed", false);
         }

         if (selectionCompleted) {
            Intent intent = new Intent(this, SettingsActivity.class);
            this.startActivity(intent);
            // Finishing and returning before setContent means this screen never composes UI on the
            // forwarding path.
            this.finish();
            return;
         }
      }

      ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(404024998, true, new MainContentLambda(this, 1)));
   }

   public final void registerInputMethodObserver() {
      // The handler is bound to the main looper, so observer callbacks arrive on the UI thread.
      Handler handler = new Handler(Looper.getMainLooper());
      this.inputMethodObserver = new InputMethodObserver(this, handler, 2);
      ContentResolver contentResolver = this.getContentResolver();
      Uri defaultImeUri = Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD);
      ContentObserver observer = this.inputMethodObserver;
      // Passing false means only changes to the default input method URI itself are reported, not
      // changes to child URIs.
      contentResolver.registerContentObserver(defaultImeUri, false, observer);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ContentObserver observer = this.inputMethodObserver;
      // The field is null when registerInputMethodObserver was never called, and nothing is
      // unregistered in that case.
      if (observer != null) {
         this.getContentResolver().unregisterContentObserver(observer);
      }

   }
}

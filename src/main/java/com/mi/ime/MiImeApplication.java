/*
 * On each process start, restores the input method saved under previous_ime if this app's service
 * is still the system default, then forgets the saved value.
 */
package com.mi.ime;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import app.ime.ui2.MiImeApplicationCompanion;

/**
 * 应用入口，在进程意外退出后恢复输入法设置。
 */
@StabilityInferred(parameters = 1)
public final class MiImeApplication extends Application {
   public static final int $stable = 0;
   public static final String TAG = "MiIme";
   public static final MiImeApplicationCompanion Companion = new MiImeApplicationCompanion();

   private final void recoverImeIfNeeded() {
      SharedPreferences switchPrefs = this.getSharedPreferences("ai_ime_switch", Context.MODE_PRIVATE);
      String previousIme = switchPrefs.getString("previous_ime", null);
      // With no saved value there is nothing to recover, and the prefs are left untouched.
      if (previousIme == null) {
         return;
      }
      // Only restore when this IME is still left as the default one
      if (Objects.equals(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD),
            "com.xiaomi.type/com.mi.ime.MiInputMethodService")) {
         // Writing a secure setting needs WRITE_SECURE_SETTINGS; if this throws, the removal below
         // is skipped and the value stays for the next start.
         Settings.Secure.putString(this.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, previousIme);
         Log.w(TAG, "Recovered previous IME after abnormal exit: ".concat(previousIme));
      }
      // The key is removed whether or not a restore happened, so a stale value is not applied on a
      // later start.
      switchPrefs.edit().remove("previous_ime").apply();
   }

   private final void registerEngines() {}

   @Override
   public void onCreate() {
      super.onCreate();
      this.registerEngines();
      this.recoverImeIfNeeded();
   }
}

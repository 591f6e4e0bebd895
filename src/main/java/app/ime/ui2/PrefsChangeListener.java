/*
 * A single SharedPreferences listener class serves two jobs, chosen by kind. For kind 0, target is
 * a MutableState, and the listener copies the engine_type preference into it. Every other kind
 * forwards the event to the target service's own preference listener.
 */
package app.ime.ui2;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.mi.ime.MiInputMethodService;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final int kind;
   public final Object target;

   public PrefsChangeListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
      switch(this.kind) {
         case 0:
            MutableState $currentEngineType$delegate = (MutableState)this.target;
            Intrinsics.checkNotNullParameter($currentEngineType$delegate, "$currentEngineType$delegate");
            // A cheap hash test runs before equals; any other key is ignored.
            if(key != null && key.hashCode() == 1701144343 && key.equals("engine_type")) {
               SharedPreferences preferences = AppPreferences.prefs;
               String engineType;
               // When there is no preferences object, or the stored value is null, the state falls
               // back to PINYIN.
               if(preferences != null) {
                  engineType = preferences.getString("engine_type", "PINYIN");
               } else {
                  engineType = null;
               }

               String value = engineType;
               if(engineType == null) {
                  value = "PINYIN";
               }

               $currentEngineType$delegate.setValue(value);
            }
            return;
         default:
            ((MiInputMethodService)this.target).getPrefsChangeListener().onSharedPreferenceChanged(sp, key);
      }

   }
}

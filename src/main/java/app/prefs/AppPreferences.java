/*
 * Keeps one app-wide SharedPreferences handle, opened by initPrefs, and reads the fuzzy pinyin
 * rule mask from it, turning an older boolean flag into the integer mask.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    /**
     * The static getter reads this without locking, so it is volatile; it stays null until
     * initPrefs runs.
     */
    public static volatile SharedPreferences prefs;
    public static final AppPreferences INSTANCE = new AppPreferences();

    /**
     * Returns the fuzzy pinyin rule mask, converting the legacy on/off flag
     * into a stored mask the first time it is read.
     */
    public static int getFuzzyPinyinRules() {
        SharedPreferences sharedPreferences = prefs;
        int rules = 0;
        // Returns an empty mask when initPrefs has not run yet.
        if (sharedPreferences == null) {
            return 0;
        }
        if (sharedPreferences.contains("fuzzy_pinyin_enabled")) {
            if (sharedPreferences.getBoolean("fuzzy_pinyin_enabled", false)) {
                rules = FuzzyPinyinRule.LEGACY_ENABLED_RULES;
            }
            // Writes the mask and removes the flag in a single edit, so later calls skip this
            // branch and read the int directly; a stored false becomes mask 0.
            sharedPreferences.edit().putInt("fuzzy_pinyin_rules", rules).remove("fuzzy_pinyin_enabled").apply();
            return rules;
        }
        return sharedPreferences.getInt("fuzzy_pinyin_rules", 0);
    }

    public final void initPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    SharedPreferences sharedPreferences = context.getApplicationContext()
                            .getSharedPreferences("mi_ime_prefs", Context.MODE_PRIVATE);

                    prefs = sharedPreferences;
                }
            }
        }
    }

}

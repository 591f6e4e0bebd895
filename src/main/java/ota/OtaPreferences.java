package ota;

import android.content.Context;
import android.content.SharedPreferences;

public final class OtaPreferences {
    public final SharedPreferences preferences;

    public OtaPreferences(Context context) {
        k2.e_2.n(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("ota_preferences", 0);
        k2.e_2.m(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}

/*
 * Opens the private ota_preferences SharedPreferences file once and keeps it for reuse; a null
 * context fails the parameter check before any file access.
 */
package ota;

import android.content.Context;
import android.content.SharedPreferences;

public final class OtaPreferences {
    public final SharedPreferences preferences;

    public OtaPreferences(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("ota_preferences", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}

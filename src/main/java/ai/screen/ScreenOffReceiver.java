/*
 * Broadcast receiver bound to one AiInteractionActivity that finishes that activity when a
 * screen-off broadcast arrives.
 */
package ai.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mi.ime.ai.AiInteractionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenOffReceiver extends BroadcastReceiver {
    public final AiInteractionActivity activity;

    public ScreenOffReceiver(AiInteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which the null-safe comparison treats as no match, so
        // the activity stays open.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, Intent.ACTION_SCREEN_OFF)) {
            activity.finish();
        }
    }
}

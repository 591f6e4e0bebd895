/*
 * Static helpers that let an AiInteractionActivity show over the lock screen and turn the screen
 * on when it appears.
 */
package ai.screen;

import com.mi.ime.ai.AiInteractionActivity;

public abstract class ActivityWindowHelper {
    public static void showOverLockScreen(AiInteractionActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(AiInteractionActivity activity) {
        activity.setTurnScreenOn(true);
    }
}

/*
 * Static wrappers for device effects: a predefined click vibration, plus window calls that stop
 * enforcing status bar contrast and enforce navigation bar contrast.
 */
package ai.screen;

import android.os.VibrationEffect;
import android.view.Window;

public abstract class DeviceEffectHelper {
    public static VibrationEffect createPredefinedVibration() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}

/*
 * Decides whether background blur may be used. A static initializer reads system properties once,
 * when the class loads, and isBackgroundBlurEnabled combines that support flag with a secure
 * setting.
 */
package app.material;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import miuix.core.util.SystemProperties;

public abstract class BlurSupport {
    public static Boolean sBlurSupported;
    public static Boolean sBlurStatusDefault;
    public static Boolean sBlurEnabledCache = null;
    public static int sBlurVersion;

    /**
     * Returns false without reading settings when blur is unsupported. The first call with a
     * non-null context caches the setting ("background_blur_enable" equal to 1), and later calls
     * return that cached value, so later changes to the setting are not seen. A null context
     * returns false and caches nothing.
     */
    public static synchronized boolean isBackgroundBlurEnabled(Context context) {
        if (!sBlurSupported) {
            return false;
        }
        if (sBlurEnabledCache != null) {
            return sBlurEnabledCache;
        }
        if (context != null) {
            boolean enabled =
                    Settings.Secure.getInt(context.getContentResolver(), "background_blur_enable", 0) == 1;

            sBlurEnabledCache = enabled;
            return enabled;
        }
        return false;
    }

    static {
        // Below API 33 every flag is false and the version is -1, whatever the properties say.
        if (Build.VERSION.SDK_INT < 33) {
            sBlurSupported = Boolean.FALSE;
            sBlurVersion = -1;
            sBlurStatusDefault = Boolean.FALSE;

        } else {
            sBlurSupported =
                    Boolean.valueOf(SystemProperties.get("persist.sys.background_blur_supported", "false"));

            // The version property read depends on MaterialSupport.getVersion(): above 1, 1, or
            // anything else, which gives -1.
            if (MaterialSupport.getVersion() > 1) {
                sBlurVersion = SystemProperties.getInt("persist.sys.advanced_visual_release", -1);

            } else {
                sBlurVersion =
                        MaterialSupport.getVersion() == 1 ? SystemProperties.getInt("persist.sys.background_blur_version", -1) : -1;
            }
            sBlurStatusDefault =
                    Boolean.valueOf(SystemProperties.get("persist.sys.background_blur_status_default", "false"));

            MaterialSupport.getVersion();
        }
    }
}

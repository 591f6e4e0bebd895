// Stand-in for the maker's material-effect library (package material, not served by any registry):
// whether the device offers its blur material. No device here offers it, so it is off.
package material;

import android.content.Context;

public final class MaterialFeatures {
    /** The device's material feature is present. */
    public static boolean enabled = false;
    /** The feature's SDK level on the device (0: none). */
    public static int sdkVersion = 0;

    private MaterialFeatures() {}

    public static boolean isSupported(Context context) {
        return enabled;
    }
}

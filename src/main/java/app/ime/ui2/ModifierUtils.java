package app.ime.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

public abstract class ModifierUtils {
    /**
     * The radius is treated as dp, so 8f gives the same physical rounding on every screen density;
     * the clip is applied after the given modifier.
     */
    public static Modifier roundedClip(float radius, Modifier modifier) {
        return ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(radius)));
    }

    // Any non-null parent is rejected with a failed cast.
    public static void requireNoParent(android.view.ViewParent parent) {
        if (parent != null) {
            throw new ClassCastException();
        }
    }
}

/*
 * Static helpers for Java: JvmStatic puts roundedClip and requireNoParent on ModifierUtils as
 * static methods, so callers need no INSTANCE access.
 */
package app.ime.ui2

import android.view.ViewParent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object ModifierUtils {
    /**
     * The radius is treated as dp, so 8f gives the same physical rounding on every screen density;
     * the clip is applied after the given modifier.
     */
    @JvmStatic
    fun roundedClip(radius: Float, modifier: Modifier): Modifier {
        // For example, radius 12f clips all four corners with a 12 dp radius.
        return modifier.clip(RoundedCornerShape(radius.dp))
    }

    // Any non-null parent is rejected with a failed cast.
    @JvmStatic
    fun requireNoParent(parent: ViewParent?) {
        if (parent != null) {
            throw ClassCastException()
        }
    }
}

/*
 * Converts dp to pixels: 10 dp at density 2.0 is 20 px.
 */
package util

import android.content.Context

object MathUtils {
    /** dp to pixels at the context's display density. */
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}

/*
 * Returns a suspend block that, once launched, casts the context to ComponentActivity, which
 * throws for any other context, and switches its window's status and navigation bars to light
 * appearance with dark icons.
 */
package app.settings.ui

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope

internal fun SystemBarsLightEffect(activity: Context, view: View
): suspend CoroutineScope.() -> Unit = {
    val window = (activity as ComponentActivity).window
    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
    WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = true
}

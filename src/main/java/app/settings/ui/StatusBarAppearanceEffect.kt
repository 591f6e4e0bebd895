/*
 * Switches the activity's status and navigation bars to dark icons for a light background.
 */
package app.settings.ui

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat

fun StatusBarAppearanceEffect(context: Context, view: View) {
    // The context must itself be a ComponentActivity, otherwise this cast throws.
    val activity = context as ComponentActivity
    WindowInsetsControllerCompat(activity.window, view).isAppearanceLightStatusBars = true
    WindowInsetsControllerCompat(activity.window, view).isAppearanceLightNavigationBars = true
}

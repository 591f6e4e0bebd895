/*
 * Sets light status and navigation bars, which gives dark bar icons, on the window of the view's
 * activity.
 */
package app.ime.ui2

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat

class EdgeToEdgeEffect(private val view: View) {

    fun run() {
        // If the view's context is not a ComponentActivity, this cast throws.
        val window = ((view.getContext()) as ComponentActivity).getWindow()
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = true
    }
}

package app.settings.ui

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sets both system bar appearance flags of the
 * activity's window to true for the given view.
 */
internal class NavigationBarStyleEffect(
    private val context: Context,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException when the context is not a ComponentActivity, such as a wrapped
        // context.
        val activity = context as ComponentActivity
        val window = activity.getWindow()
        // A fresh controller is built for each flag; the scope argument is never used.
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = true
    }
}

/*
 * Maps kind 0–3 to a specific screen composable. Kind 4, and any other value including negatives,
 * shows AboutScreen. Each screen receives the same callback.
 */
package app.ime.ui2

import androidx.compose.runtime.Composable
import app.ime.ui2.MainScreen
import ime.ui.privacy.AboutScreen
import settings.ToolbarManageScreen

/**
 * Recomposes one of the screen composables, chosen by [kind], with [callback].
 */
public class ScreenRecomposer(
    private val kind: Int,
    private val callback: () -> Unit
) {
    @Composable
    public operator fun invoke(): Unit {
        when (kind) {
            0 -> KeyboardTypeScreen(callback)
            1 -> KeyboardSelectionScreen(callback)
            2 -> MainScreen(callback)
            3 -> ToolbarManageScreen(callback)
            else -> AboutScreen(callback)
        }
    }
}

/*
 * Holds an item and a zero-argument callback and, when invoked inside composition, renders them as
 * an ActionCard when kind is 0 or 1, or as a RecentToolItem for any other kind.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import app.compose.callbacks.ZeroArgFunction
import app.settings.ui.RecentToolItem
import keyboard.toolbar.AppItem

class KeyboardContentWrapper(
    val keyboardState: AppItem,
    val content: ZeroArgFunction,
    val changedFlags: Int,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0, 1 -> ActionCard(keyboardState, content)
            else -> RecentToolItem(keyboardState, content)
        }
    }
}

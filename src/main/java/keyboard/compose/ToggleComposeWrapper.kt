/*
 * Composes one app item with its checked state and click callback, as ToggleCard when kind is 0
 * and as ToolItem otherwise.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import keyboard.toolbar.AppItem
import tools.ToolItem

internal class ToggleComposeWrapper(
    private val item: AppItem,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (kind == 0) ToggleCard(item, checked, onClick) else ToolItem(item, checked, onClick)
    }
}

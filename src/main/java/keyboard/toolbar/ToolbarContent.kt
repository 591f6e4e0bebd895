/*
 * Builds the keyboard's toolbar row and turns its click events into actions. It chooses the pinned
 * list and hands the lists, theme colours and selection to ToolbarLayout. It then draws that
 * layout inside a full-size box.
 */
package keyboard.toolbar

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import keyboard.theme.AppTheme
import toolbar.HideKeyboardAction

/**
 * The toolbar row: the APPS button, the pinned tools ([localTools], or the default tools while the
 * toolbar is not customised), the recent tools ([dynamicTools]) and the collapse button. A tap is
 * reported as the tool's [ToolbarAction]; collapse hides the keyboard.
 */
@Composable
fun ToolbarContent(
    dynamicTools: List<AppItem>,
    localTools: List<AppItem>,
    localToolbarCustomized: Boolean,
    selectedItemId: AppItem?,
    onAction: (ToolbarAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Until the user customises the toolbar, the default pins show even if localTools holds other
    // tools.
    val primary = if (localToolbarCustomized) localTools else AppItem.defaultPinned
    // Recent tools are filtered against the chosen primary list, which may be the defaults; recent
    // [EMOJI, EDITOR] with the defaults leaves [EDITOR].
    val layout = ToolbarLayout(
        primaryItems = primary,
        useSecondaryList = dynamicTools.isNotEmpty(),
        secondaryItems = dynamicTools.filter { it !in primary },
        theme = AppTheme.colors,
        selectedItem = selectedItemId,
        onItemClick = { event ->
            val item = event.item
            if (event.type == ToolbarButtonClickEvent.COLLAPSE || item == null) {
                // An OPTION_SELECT event without an item is also treated as collapse.
                onAction(HideKeyboardAction)
            } else {
                onAction(item.action)
            }
        },
    )
    BoxWithConstraints(modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        // The box scope is passed so the layout can read the available constraints.
        layout(this)
    }
}

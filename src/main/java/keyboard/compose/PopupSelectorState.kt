package keyboard.compose

import androidx.compose.ui.geometry.Offset

/**
 * Immutable state for the popup character selector; the no-arg form is hidden, empty, index 0 and
 * anchored at the zero offset.
 *
 * Every field takes part in equality, including the anchor position, so moving the anchor alone
 * yields a different state.
 */
data class PopupSelectorState(
    val isVisible: Boolean = false,
    val chars: List<String> = emptyList(),
    val selectedIndex: Int = 0,
    val defaultIndex: Int = 0,
    val anchorPosition: Offset = Offset.Zero,
)

/*
 * A private composable that passes its layout, key rows, flags, sizes and callbacks to
 * keyboardView by matching name, as given, with no state, branching or logic of its own. Whatever
 * the keyboard does comes entirely from keyboardView and from the callbacks the caller supplies.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.keyboard.layout.KeyboardLayout

/**
 * Parameters are declared in a mixed order, for example onSwipeLeft sits between the long-press
 * and double-tap callbacks. Because the call below uses named arguments, this order never has to
 * match keyboardView's. Adding a parameter to keyboardView means adding it both here and in that
 * call.
 */
@Composable
private fun GestureBoxContent(
    layout: KeyboardLayout,
    modifier: Modifier,
    keyRows: List<List<KeyDef>>,
    closedTop: Boolean,
    closedBottom: Boolean,
    isSpaceFirstGesture: Boolean,
    isSpaceLastGesture: Boolean,
    onKey: (KeyDef) -> Unit,
    onKeyLongPress: (KeyDef) -> Unit,
    onSwipeLeft: () -> Unit,
    onKeyDoubleTap: (KeyDef) -> Unit,
    onKeyRepeat: (KeyDef) -> Unit,
    onKeyUp: (KeyDef) -> Unit,
    onSwipeRight: () -> Unit,
    onShift: () -> Unit,
    onLanguage: () -> Unit,
    onEmoji: () -> Unit,
    onKeyDown: (KeyDef) -> Unit,
    showPopup: Boolean,
    isLandscape: Boolean,
    onPreviewShow: (KeyDef, Rect, Boolean) -> Unit,
    onAction1: () -> Unit,
    onMeasured: (KeyDef, Rect, Int, Int) -> Unit,
    widthDp: Int,
    heightDp: Int,
    onAction2: () -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    enabled: Boolean
) {
    // Named arguments guard against silent swaps: several callbacks share a type, such as
    // onAction1 to onAction4 as () -> Unit and onKeyUp, onKeyDown, onKeyRepeat as (KeyDef) ->
    // Unit. A positional call could exchange any two of them with no compile error.
    keyboardView(
        layout = layout,
        modifier = modifier,
        keyRows = keyRows,
        closedTop = closedTop,
        closedBottom = closedBottom,
        isSpaceFirstGesture = isSpaceFirstGesture,
        isSpaceLastGesture = isSpaceLastGesture,
        onKey = onKey,
        onKeyLongPress = onKeyLongPress,
        onSwipeLeft = onSwipeLeft,
        onKeyDoubleTap = onKeyDoubleTap,
        onKeyRepeat = onKeyRepeat,
        onKeyUp = onKeyUp,
        onSwipeRight = onSwipeRight,
        onShift = onShift,
        onLanguage = onLanguage,
        onEmoji = onEmoji,
        onKeyDown = onKeyDown,
        showPopup = showPopup,
        isLandscape = isLandscape,
        onPreviewShow = onPreviewShow,
        onAction1 = onAction1,
        onMeasured = onMeasured,
        widthDp = widthDp,
        heightDp = heightDp,
        onAction2 = onAction2,
        onAction3 = onAction3,
        onAction4 = onAction4,
        enabled = enabled
    )
}

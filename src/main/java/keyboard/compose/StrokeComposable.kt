/*
 * A composable wrapper that forwards every argument, in the same order, to HandwritingCanvas. The
 * row and column indices pass through unchanged.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun StrokeComposable(
    modifier: Modifier,
    enabled: Boolean,
    color: Color?,
    onColorChange: (Any?, Any?, Any?) -> Unit,
    onAction: () -> Unit,
    onFinish: (Any?, Any?, Any?, Any?) -> Unit,
    rowIndex: Int,
    columnIndex: Int,
) {
    HandwritingCanvas(modifier, enabled, color, onColorChange, onAction, onFinish, rowIndex, columnIndex)
}

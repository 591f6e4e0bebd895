/*
 * A Compose entry point that passes its layout, color scheme, size, flags and input callbacks
 * unchanged to handwritingFullScreenContent. It adds no state or logic of its own.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import app.keyboard.layout.KeyboardLayout
import keyboard.theme.ColorScheme

@Composable
fun KeyboardComposable(
    theme: KeyboardLayout,
    config: ColorScheme,
    width: Float,
    height: Float,
    enabled: Boolean,
    visible: Boolean,
    onValueChange: (Any?) -> Unit,
    onAction: () -> Unit,
    onCancel: () -> Unit,
    multiline: Boolean,
    onFocus: (Any?) -> Unit,
    onBlur: (Any?) -> Unit,
    onSubmit: (Any?) -> Unit,
    onClear: () -> Unit,
    onDone: () -> Unit,
    onSelect: (Any?) -> Unit,
    readOnly: Boolean,
    focused: Boolean,
) {
    // The arguments are positional and match the parameter order above, so reordering either list
    // would silently swap same-typed callbacks or flags.
    handwritingFullScreenContent(theme, config, width, height, enabled, visible, onValueChange, onAction, onCancel, multiline, onFocus, onBlur, onSubmit, onClear, onDone, onSelect, readOnly, focused)
}

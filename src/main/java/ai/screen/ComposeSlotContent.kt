/*
 * Serves as one composable lambda whose single argument is read according to kind: kind 0 draws a
 * text field decoration with a placeholder, and any other kind fills a dropdown menu column with
 * three mode items. The constructor values and the argument are cast without checks, so callers
 * must pair a TextFieldValue and InputStyle with kind 0, or a callback and MutableState with any
 * other kind; a wrong pairing fails with ClassCastException during composition.
 */
package ai.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ui.ComposableSingletons
import app.ime.ui2.ModeSelectAction
import theme.InputStyle

class ComposeSlotContent(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Decoration box: shows the placeholder while the field is empty
                @Suppress("UNCHECKED_CAST")
                val innerTextField = input as @Composable () -> Unit
                val value = primary as TextFieldValue
                val styleHolder = secondary as InputStyle
                Box {
                    // Only an empty string counts, so text made only of spaces already hides the
                    // placeholder.
                    if (value.text.isEmpty()) {
                        Text(
                            text = stringResource(StringResources.ai_input_placeholder),
                            color = styleHolder.hintColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Called after the placeholder inside one Box, so the real field is laid out
                    // on top of the hint and keeps handling input.
                    innerTextField()
                }
            }
            else -> {
                // The argument is the receiver scope of the menu column that the items are emitted
                // into.
                val scope = input as ColumnScope
                @Suppress("UNCHECKED_CAST")
                val callback = primary as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val state = secondary as MutableState<Any?>
                // Each action is remembered per callback and state pair, so recompositions reuse
                // one click handler per mode; the modes are 2, 3 and 4 (auto, Chinese to English,
                // English to Chinese) in menu order.
                val selectAuto = remember(callback, state) { ModeSelectAction(callback, state, 2) }
                DropdownMenuItem(
                    onClick = selectAuto,
                    text = { ComposableSingletons.lambdaOne.invoke(currentComposer, 0) },
                )
                // Keys match the first remember, so all three handlers are rebuilt together when
                // the callback or state changes.
                val selectZhToEn = remember(callback, state) { ModeSelectAction(callback, state, 3) }
                DropdownMenuItem(
                    onClick = selectZhToEn,
                    text = { ComposableSingletons.lambdaTwo.invoke(currentComposer, 0) },
                )
                val selectEnToZh = remember(callback, state) { ModeSelectAction(callback, state, 4) }
                DropdownMenuItem(
                    onClick = selectEnToZh,
                    text = { ComposableSingletons.lambdaThree.invoke(currentComposer, 0) },
                )
            }
        }
    }
}

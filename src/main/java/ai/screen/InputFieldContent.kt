package ai.screen

import androidx.compose.runtime.Composable
import app.ime.ui2.ComposableContent
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Composable body object that forwards its captured field settings and slot lambdas to InputField;
 * recomposition depends only on the captured values.
 */
class InputFieldContent(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val label: String,
    private val placeholder: String,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val leadingSlot: @Composable () -> Unit,
    private val trailingSlot: @Composable () -> Unit,
    private val decorationSlot: @Composable () -> Unit,
    private val innerSlot: @Composable () -> Unit,
) : ComposableContent() {
    /**
     * Every call renders with the values fixed at construction; a new instance is needed to show a
     * new value.
     */
    @Composable
    override fun Content() {
        InputField(
            value, enabled, readOnly, singleLine, label, placeholder,
            onValueChange, leadingSlot, trailingSlot, decorationSlot, innerSlot
        )
    }
}

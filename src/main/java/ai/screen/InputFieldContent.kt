package ai.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Composable body object that forwards its captured field settings and slot lambdas to InputField;
 * composer and changed are ignored, so recomposition depends only on the captured values.
 */
class InputFieldContent(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val label: String,
    private val placeholder: String,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val leadingSlot: () -> Unit,
    private val trailingSlot: () -> Unit,
    private val decorationSlot: () -> Unit,
    private val innerSlot: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * Every call renders with the values fixed at construction; a new instance is needed to show a
     * new value.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        InputField(
            value, enabled, readOnly, singleLine, label, placeholder,
            onValueChange, leadingSlot, trailingSlot, decorationSlot, innerSlot
        )
    }
}

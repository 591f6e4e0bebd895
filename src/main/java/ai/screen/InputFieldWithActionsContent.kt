/*
 * Wraps a field value, its enabled flag, the change callback and three action callbacks as
 * composable content, and on composition hands them unchanged, in the same order, to
 * InputFieldWithActions.
 */
package ai.screen

import androidx.compose.runtime.Composable
import app.ime.ui2.ComposableContent
import androidx.compose.ui.text.input.TextFieldValue

class InputFieldWithActionsContent(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
) : ComposableContent() {
    @Composable
    override fun Content() {
        InputFieldWithActions(
            value, enabled, onValueChange,
            primaryAction, secondaryAction, tertiaryAction
        )
    }
}

/*
 * Holds all nine arguments for translationPanel, including the caller's Modifier, as fields and
 * replays them when invoked. This lets the panel be passed wherever a composable () -> Unit slot
 * is expected.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.translate.state.TranslateDirection
import app.translate.state.TranslationState

class TranslationPanelModifierLambda(
    val state: TranslationState,
    val colors: TranslateDirection,
    val label: String,
    val onValueChange: (String) -> Unit,
    val onFocusChange: (TranslateDirection) -> Unit,
    val leadingContent: () -> Unit,
    val trailingContent: () -> Unit,
    val textField: (String) -> Unit,
    val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Argument order must match translationPanel's parameters, since several neighbouring
        // parameters share a type.
        translationPanel(
            state,
            colors,
            label,
            onValueChange,
            onFocusChange,
            leadingContent,
            trailingContent,
            textField,
            modifier
        )
    }
}

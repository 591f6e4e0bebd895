/*
 * Captures every argument of translationHeader as a field, so the header can be handed around as a
 * plain composable () -> Unit. invoke forwards the fields unchanged and in declaration order.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.translate.state.TranslateDirection
import app.translate.state.TranslationState

class TranslationPanelLambda(
    val state: TranslationState,
    val colors: TranslateDirection,
    val enabled: Boolean,
    val onValueChange: (TranslateDirection) -> Unit,
    val leadingContent: () -> Unit,
    val trailingContent: () -> Unit,
    val content: (String) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        translationHeader(
            state,
            colors,
            enabled,
            onValueChange,
            leadingContent,
            trailingContent,
            content
        )
    }
}

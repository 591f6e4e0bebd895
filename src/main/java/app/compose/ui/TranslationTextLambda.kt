/*
 * Composable lambda object that stores text, hint, colors and scroll state, and renders them
 * through translationErrorContent each time it is invoked.
 */
package app.compose.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class TranslationTextLambda(
    val text: String,
    val hint: String,
    val textColor: Color,
    val hintColor: Color,
    val scrollState: ScrollState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        translationErrorContent(
            text,
            hint,
            textColor,
            hintColor,
            scrollState
        )
    }
}

package a4

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

/**
 * Recomposition lambda that calls LoadingContent again with its captured color.
 */
class ColorLambda(
        private val color: Color
) {
    @Composable
    operator fun invoke(): Unit {
        // Only the captured color is passed on; nothing else is kept.
        LoadingContent(color)
    }
}

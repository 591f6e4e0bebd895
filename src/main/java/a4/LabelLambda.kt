package a4

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

/**
 * Recomposition lambda that calls ResultContent again with its captured arguments.
 */
class LabelLambda(
        private val label: String,
        private val onChange: (String) -> Unit,
        private val start: Color,
        private val end: Color
) {
    @Composable
    operator fun invoke(): Unit {
        // All four captured values go by position, so the field order must match ResultContent.
        ResultContent(label, onChange, start, end)
    }
}

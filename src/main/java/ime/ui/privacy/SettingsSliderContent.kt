/*
 * Holds a slider value and its two callbacks so FeedbackSliderRow can be drawn later by invoking
 * this object.
 */
package ime.ui.privacy

import androidx.compose.runtime.Composable

class SettingsSliderContent(val value: Float, val onValueChange: (Float) -> Unit, val onValueChangeFinished: () -> Unit) {
    @Composable
    operator fun invoke() {
        FeedbackSliderRow(value, onValueChange, onValueChangeFinished)
    }
}

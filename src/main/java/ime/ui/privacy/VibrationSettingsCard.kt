/*
 * Draws the vibration part of the feedback card inside a ColumnScope, in three levels. First comes
 * a toggle bound to vibrationEnabled. While that is on, a mode selector writes vibrationMode. Only
 * when the mode equals "custom" does a labelled intensity slider appear. The checks read state
 * values during composition, so changing the toggle or the mode recomposes and shows or hides the
 * nested rows.
 */
package ime.ui.privacy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes
import settingsui.AppColors
import feedback.ContextHolder

internal class VibrationSettingsCard(
    private val vibrationEnabled: MutableState<Boolean>,
    private val vibrationMode: MutableState<String>,
    private val vibrationIntensity: MutableFloatState,
    private val onVibrationIntensityChange: ContextHolder
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val vibrationLabel = stringResource(StringRes.key_feedback_vibration)
        FeedbackToggleRow(
            text = vibrationLabel,
            checked = vibrationEnabled.value,
            onCheckedChange = { vibrationEnabled.value = it }
        )

        // Turning vibration off hides the selector and slider but keeps vibrationMode and
        // vibrationIntensity, so they return unchanged when it is turned back on.
        if (vibrationEnabled.value) {
            Spacer(modifier = Modifier.height(16.dp))
            VibrationModeSelector(
                mode = vibrationMode.value,
                onModeChange = { vibrationMode.value = it }
            )

            // This is an exact string match, so any other mode value, including one that differs
            // only in case, hides the slider.
            if (vibrationMode.value == "custom") {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(StringRes.key_feedback_vibration_intensity),
                    color = AppColors.textSecondary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                // vibrationIntensity follows the drag step by step, while
                // onVibrationIntensityChange receives only the settled value once the drag ends.
                FeedbackSliderRow(
                    value = vibrationIntensity.floatValue,
                    onValueChange = { vibrationIntensity.floatValue = it },
                    onValueChangeFinished = {
                        onVibrationIntensityChange(vibrationIntensity.floatValue)
                    }
                )
            }
        }
    }
}

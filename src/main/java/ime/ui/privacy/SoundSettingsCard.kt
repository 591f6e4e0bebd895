/*
 * Draws the sound part of the feedback card inside a ColumnScope. A toggle is bound to
 * soundEnabled. Only while it is on, a row showing soundName and an intensity slider appear below
 * it. Every edit goes straight into the shared state objects.
 */
package ime.ui.privacy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ime.ui2.StringRes

internal class SoundSettingsCard(
    private val soundEnabled: MutableState<Boolean>,
    private val soundMode: MutableState<String>,
    private val soundIntensity: MutableFloatState,
    private val onSoundModeChange: (Float) -> Unit,
    private val soundName: MutableState<String>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val soundLabel = stringResource(StringRes.key_feedback_sound)
        FeedbackToggleRow(
            text = soundLabel,
            checked = soundEnabled.value,
            onCheckedChange = { soundEnabled.value = it }
        )

        // Turning sound off hides both rows but keeps soundName and soundIntensity, so both come
        // back unchanged when it is turned on again.
        if (soundEnabled.value) {
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping the row writes "settings" into soundMode and does not change soundName,
            // which alone supplies the shown text.
            SoundSchemeRow(
                text = soundName.value,
                onClick = { soundMode.value = "settings" }
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Every drag step updates soundIntensity, but onSoundModeChange runs once, with the
            // final value, when the drag ends. For example, a drag from 0.2 to 0.7 calls it with
            // 0.7.
            FeedbackSliderRow(
                value = soundIntensity.floatValue,
                onValueChange = { soundIntensity.floatValue = it },
                onValueChangeFinished = { onSoundModeChange(soundIntensity.floatValue) }
            )
        }
    }
}

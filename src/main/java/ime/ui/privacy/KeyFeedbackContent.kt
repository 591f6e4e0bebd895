/*
 * Builds the key feedback settings screen as one scrolling column: a vibration section and a sound
 * section, each a header above a SettingsCard, then a hint text. The state holders and callbacks
 * given to the constructor are passed unchanged into VibrationSettingsCard and SoundSettingsCard,
 * which read and write them directly. The caller therefore owns all the state and sees every edit
 * as soon as it happens. The only state kept here is the remembered scroll position.
 */
package ime.ui.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import settingsui.SettingsCard
import feedback.ContextHolder

/**
 * The state fields are shared by reference with the card classes, so toggles, selectors and
 * sliders write into the caller's own state objects.
 */
class KeyFeedbackContent(
    private val vibrationEnabled: MutableState<Boolean>,
    private val vibrationMode: MutableState<String>,
    private val vibrationIntensity: MutableFloatState,
    private val onVibrationIntensityChange: ContextHolder,
    private val soundEnabled: MutableState<Boolean>,
    private val soundMode: MutableState<String>,
    private val soundIntensity: MutableFloatState,
    private val onSoundModeChange: (Float) -> Unit,
    private val soundName: MutableState<String>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The two paddings come before verticalScroll, so the caller's insets and the 16dp side
        // margin stay fixed around the scrolling content instead of scrolling with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // Spacing pattern: 8dp above and below each section header, and 24dp between sections
            // and before the hint.
            Spacer(modifier = Modifier.height(8.dp))
            SectionHeader(stringResource(StringRes.key_feedback_section_vibration))
            Spacer(modifier = Modifier.height(8.dp))
            SettingsCard {
                // Renders the card body with the card's ColumnScope as receiver
                with(
                    VibrationSettingsCard(
                        vibrationEnabled = vibrationEnabled,
                        vibrationMode = vibrationMode,
                        vibrationIntensity = vibrationIntensity,
                        onVibrationIntensityChange = onVibrationIntensityChange
                    )
                ) { invoke() }
            }

            Spacer(modifier = Modifier.height(24.dp))
            SectionHeader(stringResource(StringRes.key_feedback_section_sound))
            Spacer(modifier = Modifier.height(8.dp))
            SettingsCard {
                // A new card object is built on every recomposition; this costs little because it
                // only holds references to the shared state.
                with(
                    SoundSettingsCard(
                        soundEnabled = soundEnabled,
                        soundMode = soundMode,
                        soundIntensity = soundIntensity,
                        onSoundModeChange = onSoundModeChange,
                        soundName = soundName
                    )
                ) { invoke() }
            }

            Spacer(modifier = Modifier.height(24.dp))
            // The hint is plain text outside any card, indented 4dp so it lines up with the card
            // contents.
            Text(
                text = stringResource(StringRes.key_feedback_hint),
                color = AppColors.textHint,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                modifier = Modifier.padding(horizontal = 4.dp)
            )

            // The trailing 16dp keeps the hint clear of the bottom edge when the column is
            // scrolled to its end.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

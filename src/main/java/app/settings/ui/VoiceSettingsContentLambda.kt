package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ime.ui2.SettingsStateLambda
import speech.capture.VoiceFeature
import speech.capture.VoiceMode2

/**
 * Scaffold content of the voice settings screen: a scrolling column with the
 * voice mode card and, in advanced mode, the feature card with its custom prompt.
 */
internal class VoiceSettingsContentLambda(
    private val state: MutableState<VoiceMode2>,
    private val output: MutableState<VoiceFeature>,
    private val defaultValue: MutableState<String>,
) {
    @Composable
    operator fun invoke(
        paddingValues: androidx.compose.foundation.layout.PaddingValues,
    ) {
        // The padding comes before verticalScroll, so the insets and the 16/8 dp margins stay
        // fixed while only the content scrolls.
        val screenModifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .verticalScroll(androidx.compose.foundation.rememberScrollState())
        Column(
            modifier = screenModifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Reading through the delegate subscribes this column to mode changes, so switching
            // modes recomposes it.
            val voiceMode by state
            // Keyed on the state, so the listener keeps its identity and the card is not
            // recomposed for a new callback.
            val onVoiceModeChanged =
                remember(state) { SettingsStateLambda(state as MutableState<Any?>, 15) }
            VoiceModeSelectorCard(
                selectedMode = voiceMode,
                onModeSelected = { onVoiceModeChanged(it) },
            )

            // The feature card is only shown in advanced mode.
            if (voiceMode == VoiceMode2.ADVANCED) {
                // These reads happen only inside the advanced branch, so changes to the feature or
                // the prompt recompose nothing in other modes.
                val voiceFeature by output
                val onFeatureChanged =
                    remember(output) { SettingsStateLambda(output as MutableState<Any?>, 16) }
                // The prompt is kept apart from the selected feature, so typing a prompt does not
                // change the current feature.
                val customPrompt by defaultValue
                val onCustomPromptChange =
                    remember(defaultValue) { SettingsStateLambda(defaultValue as MutableState<Any?>, 17) }
                FeatureSelectorCard(
                    selectedFeature = voiceFeature,
                    onFeatureSelected = { onFeatureChanged(it) },
                    customPrompt = customPrompt,
                    onCustomPromptChange = { onCustomPromptChange(it) },
                )
            }
        }
    }
}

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
import app.compose.callbacks.OneArgFunction
import speech.capture.VoiceFeature
import speech.capture.VoiceMode2

/**
 * Scaffold content of the voice settings screen: a scrolling column with the
 * voice mode card and, in advanced mode, the feature/provider card.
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
            val voiceMode2 by state
            // Keyed on the state, so the listener keeps its identity and the card is not
            // recomposed for a new callback.
            val onVoiceModeChanged: OneArgFunction =
                remember(state) { PanelFlexListener(state, 15) }
            voiceModeSelectorCard(
                selectedMode = voiceMode2,
                onModeChange = onVoiceModeChanged,
            )

            // The feature card is only shown in advanced mode.
            if (voiceMode2 == VoiceMode2.ADVANCED) {
                // These reads happen only inside the advanced branch, so changes to the feature or
                // the draft recompose nothing in other modes.
                val voiceFeature by output
                val onProviderChanged: OneArgFunction =
                    remember(output) { PanelFlexListener(output, 16) }
                // The draft is kept apart from the selected feature, so typing a provider does not
                // change the current feature.
                val providerDraft by defaultValue
                val onProviderDraftChange: OneArgFunction =
                    remember(defaultValue) { PanelFlexListener(defaultValue, 17) }
                featureSelectorCard(
                    currentFeature = voiceFeature,
                    onFeatureChange = onProviderChanged,
                    providerDraft = providerDraft,
                    onProviderDraftChange = onProviderDraftChange,
                )
            }
        }
    }
}

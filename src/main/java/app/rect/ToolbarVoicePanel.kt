/*
 * ToolbarVoicePanel reads the three states of a ToolbarController and hands their plain values to
 * ToolbarVoicePanelContent. That function draws a row with a WaveAnimation on each side of a
 * one-line status label. The phase selects the mode: LLM_PROCESSING shows the controller text. In
 * any other phase the listening prompt is shown, and tapping the row calls onStopClick while it is
 * visible. level passes straight through to both waves.
 */
package app.rect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.StringIds
import keyboard.theme.AppTheme
import speech.capture.LayoutSpec
import speech.capture.PartialResultEvent
import speech.capture.VoiceState
import speech.capture.VoiceStateActive

/**
 * Voice panel shown in the toolbar area: a waveform on each side of the
 * listening status text. Tapping the panel stops listening.
 */
@Composable
fun ToolbarVoicePanel(
    voiceState: VoiceState,
    onStopClick: () -> Unit,
    level: Float = 0.5f,
    toolbarController: ToolbarController,
    modifier: Modifier = Modifier
) {
    // Reading .value here subscribes this composable to the controller's states, so any setter
    // call recomposes the panel.
    ToolbarVoicePanelContent(
        voiceState = voiceState,
        onStopClick = onStopClick,
        level = level,
        phase = toolbarController.phase.value,
        text = toolbarController.text.value,
        visible = toolbarController.visible.value,
        modifier = modifier
    )
}

/**
 * Stateless version that takes plain values; its defaults match ToolbarController's initial state,
 * so it works without a controller.
 */
@Composable
fun ToolbarVoicePanelContent(
    voiceState: VoiceState,
    onStopClick: () -> Unit,
    level: Float = 0.5f,
    phase: LayoutSpec = LayoutSpec.IDLE,
    text: String = "",
    visible: Boolean = true,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colorScheme
    // The phase branch comes first, so LLM_PROCESSING freezes the waves even while voiceState is
    // still PartialResultEvent or VoiceStateActive.
    val isActive = when {
        phase == LayoutSpec.LLM_PROCESSING -> false
        voiceState is PartialResultEvent -> true
        voiceState is VoiceStateActive -> true
        else -> false
    }

    val isLlm = phase == LayoutSpec.LLM_PROCESSING
    // Empty text falls back to the prompt: LLM_PROCESSING with text "" still shows the tap-to-end
    // string.
    val displayText = if (isLlm && text.isNotEmpty()) text else stringResource(StringIds.voice_listening_tap_to_end)

    // clickable is applied before padding, so the padded area is also tappable; an empty Modifier
    // leaves no click handler when hidden or processing.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .then(
                if (visible && !isLlm) Modifier.clickable(onClick = onStopClick) else Modifier
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left waveform
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // Both waves get identical inputs, so they move in step.
            WaveAnimation(
                active = isActive,
                level = level,
                barCount = 5
            )
        }

        // Center text — fillMaxHeight() then Center aligns it to full panel height
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // With maxLines = 1, long LLM text cannot grow the row; anything beyond one line is
            // clipped.
            Text(
                text = displayText,
                color = colors.text,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }

        // Right waveform
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            WaveAnimation(
                active = isActive,
                level = level,
                barCount = 5
            )
        }
    }
}

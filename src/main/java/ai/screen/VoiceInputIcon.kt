/*
 * Draws an icon whose image and accessible label switch between stop and microphone depending on
 * the recording flag, sized in dp from the given float.
 */
package ai.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ime.ui2.ComposableContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class VoiceInputIcon(
    private val iconSize: Float,
    private val recording: Boolean,
) : ComposableContent() {
    @Composable
    override fun Content() {
        // Icon and description are chosen by the same flag, so screen readers always announce the
        // action the icon currently shows.
        Icon(
            imageVector = if (recording) Icons.Rounded.Stop else Icons.Rounded.Mic,
            contentDescription = stringResource(
                if (recording) StringResources.ai_stop_recording
                else StringResources.ai_voice_input
            ),
            modifier = Modifier.size(iconSize.dp)
        )
    }
}

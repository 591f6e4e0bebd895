/*
 * Draws the voice section of a settings list. It shows a header and one row whose subtitle names
 * the current voice mode. The row's click opens the voice settings screen through NavigationAction
 * code 2.
 */
package app.ime.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import speech.capture.VoiceMode2

/**
 * 语音设置子页面入口
 */
class VoiceSettingsItem(
    private val voiceMode: VoiceMode2,
    private val context: Context,
) : ScopedComposableContent<LazyItemScope>() {
    @Composable
    override fun Content(p1: LazyItemScope) {
        SettingsComponents.sectionHeader(stringResource(StringRes.settings_section_voice), Icons.Default.Mic)
        SettingsComponents.settingsItem(
            title = stringResource(StringRes.settings_voice),
            subtitle = when (voiceMode) {
                VoiceMode2.ADVANCED -> stringResource(StringRes.voice_mode_advanced)
                VoiceMode2.NORMAL -> stringResource(StringRes.voice_mode_normal)
                else -> throw NoWhenBranchMatchedException()
            },
            onClick = NavigationAction(context, 2),
        )
        // The section ends with a 16dp gap, wider than the 5dp spacing between the keyboard rows.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

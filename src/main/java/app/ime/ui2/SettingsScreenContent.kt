/*
 * Builds the settings screen body. A one-time refresh starts when the content enters composition,
 * then the current voice mode is handed, with the context and code 5, to ImeCallbackLambda, which
 * fills a LazyColumn padded by the given insets plus 16 dp and 8 dp.
 */
package app.ime.ui2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ime.ui.ImeCallbackLambda
import speech.capture.VoiceMode2
import app.prefs.VoiceSettings

/**
 * SettingsScreenContent — 设置页面列表 Content lambda
 */
internal fun settingsScreenContent(context: Context): @Composable (PaddingValues) -> Unit = { paddingValues ->
    LaunchedEffect(Unit) {
        // The Unit key never changes, so the refresh starts once per entry into composition and is
        // cancelled when the content leaves it.
        RefreshJob(context, null).invoke(this, null)
    }
    val currentMode: VoiceMode2 = VoiceSettings.currentVoiceMode()
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(
            horizontal = 16.dp,
            vertical = 8.dp
        ),
        content = { ImeCallbackLambda(5, currentMode, context).invoke(this) }
    )
}

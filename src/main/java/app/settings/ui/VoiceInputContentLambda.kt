/*
 * Holds a composable that fills the available space with a Surface in the theme's background
 * colour and places VoiceInputContent inside it.
 */
package app.settings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val VoiceInputContentLambda: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        content = VoiceInputContent
    )
}

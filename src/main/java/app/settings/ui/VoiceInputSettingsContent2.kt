package app.settings.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ime.ui2.SettingsAppBarLambda
import com.mi.ime.R

/** VoiceInputSettingsActivity's content and its screen's top bar. */
object VoiceInputSettingsContent2 {
    /** The voice input settings in the material theme (Java hands it to setContent). */
    @JvmField
    val content: @Composable () -> Unit = { MaterialTheme { VoiceInputContentLambda() } }

    /** The title and a back button that closes the activity. */
    @OptIn(ExperimentalMaterial3Api::class)
    val topBar: @Composable () -> Unit = {
        val context = LocalContext.current
        TopAppBar(
            title = { Text(stringResource(R.string.voice_settings_title)) },
            navigationIcon = SettingsAppBarLambda(9, { (context as ComponentActivity).finish() }).content
        )
    }
}

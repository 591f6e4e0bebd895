package settingsui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Keeps the icon lambda as one shared value, so every settings top bar reuses the same icon
 * content.
 */
object BackIconContent {
    // Back arrow used as the navigation icon of the settings top bar
    val content: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u8fd4\u56de", tint = AppColors.textPrimary)
    }
}

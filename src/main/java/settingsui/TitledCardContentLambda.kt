/*
 * Builds the body for a titled settings card: a bold title followed by the caller's content, both
 * emitted into the ColumnScope that SettingsCard's padded column supplies.
 */
package settingsui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The title's 8dp bottom padding is the only spacing between it and the content.
 */
class TitledCardContentLambda(
    val title: String,
    val content: @Composable ColumnScope.() -> Unit
) {
    // Bold title above the card's content
    val body: @Composable ColumnScope.() -> Unit = {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        content()
    }
}

package app.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.resources2.StringIds

/**
 * Title of the toolbar management top bar in medium weight.
 */
object ToolbarTitleLambda {
    @Composable
    operator fun invoke() {
        // The title is resolved from resources on composition, so it follows locale changes, and
        // it is always medium weight.
        Text(
            text = stringResource(StringIds.toolbar_manage_title),
            fontWeight = FontWeight.Medium,
        )
    }
}

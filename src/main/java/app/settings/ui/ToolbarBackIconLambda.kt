package app.settings.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringIds

/**
 * Back navigation icon of the toolbar management top bar, with the
 * localized "back" content description.
 */
object ToolbarBackIconLambda {
    @Composable
    operator fun invoke() {
        // The auto-mirrored arrow flips in right-to-left layouts, and the description is resolved
        // from resources so it follows the current locale.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(StringIds.nav_back),
        )
    }
}

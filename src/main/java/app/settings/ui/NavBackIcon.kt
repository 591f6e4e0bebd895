/*
 * Draws the auto-mirrored back arrow, which flips for right-to-left layouts, and gives it a
 * localized content description for accessibility services.
 */
package app.settings.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ime.ui2.StringRes

/**
 * Back arrow icon.
 */
@Composable
internal fun NavBackIcon() {
    Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(StringRes.nav_back)
    )
}

/*
 * Holds the back-arrow icon composable with a localized content description for accessibility
 * services. The auto-mirrored vector flips in right-to-left layouts.
 */
package app.settings.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mi.ime.R

val VoiceSettingsBackIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.nav_back)
    )
}

/*
 * Stores the back arrow as a reusable composable lambda. The auto-mirrored arrow flips in
 * right-to-left layouts, and its content description is read from the nav_back string resource.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mi.ime.R

/** The back icon of [SettingsTopBar]. */
object SettingsTopBarComposables {
    val ContentLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
    }
}

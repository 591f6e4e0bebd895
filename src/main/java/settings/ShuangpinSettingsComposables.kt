/*
 * Keeps the shuangpin settings top bar's two slots as values in an object, so every use gets the
 * same lambda instances.
 */
package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mi.ime.R

/** The top bar pieces of the shuangpin settings screen: the back icon and the title. */
object ShuangpinSettingsComposables {
    /**
     * The arrow mirrors in right-to-left layouts and has the nav_back string as its description.
     */
    val ContentLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
    }

    /**
     * The title is read from resources on each composition.
     */
    val TitleLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.shuangpin_settings_title))
    }
}

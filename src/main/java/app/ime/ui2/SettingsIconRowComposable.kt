/*
 * Centred header row showing the launcher icon at 32 dp, an 8 dp gap and the app name. The icon is
 * described by settings_icon_desc for accessibility. The JvmName annotation fixes the Java class
 * name, and settingsIconRowContent exposes the row as a static field, so Java code can reach both.
 */
@file:JvmName("SettingsIconRowComposable")

package app.ime.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mi.ime.R

/** The row as a lambda, for Java's composableLambdaInstance (SettingsComposables.ItemLambda). */
@JvmField
val settingsIconRowContent: @Composable () -> Unit = { SettingsIconRowComposable() }

@Composable
fun SettingsIconRowComposable() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_launcher),
            contentDescription = stringResource(id = R.string.settings_icon_desc),
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // TextAlign.Center only aligns text within its own bounds. The row's Center arrangement
        // centres icon and text together as a group.
        Text(stringResource(id = R.string.app_name), textAlign = TextAlign.Center)
    }
}

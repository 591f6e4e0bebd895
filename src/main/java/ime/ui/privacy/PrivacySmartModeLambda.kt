/*
 * Provides one shared ColumnScope composable that draws the smart-mode privacy notice, a bold
 * title above a description, inside a padded, start-aligned column.
 */
package ime.ui.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes
import settingsui.AppColors

/** Lambda 引用包装类 */
object PrivacySmartModeLambda {
    @JvmField
    val instance: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringRes.privacy_smart_mode_title),
                color = AppColors.titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A lineHeight of 22.sp on 14.sp text spaces out the description when it wraps over
            // several lines.
            Text(
                text = stringResource(StringRes.privacy_smart_mode_desc),
                color = AppColors.versionColor,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
        }
    }
}

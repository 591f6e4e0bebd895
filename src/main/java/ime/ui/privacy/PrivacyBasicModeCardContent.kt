/*
 * Fills a ColumnScope slot with the basic mode card's text: a bold 16sp title in the primary text
 * colour, an 8dp gap, then a 14sp description in the secondary colour. The class keeps no state,
 * so callers reuse the single Instance from the companion object.
 */
package ime.ui.privacy

import app.ime.ui2.ScopedComposableContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes
import settingsui.AppColors

internal class PrivacyBasicModeCardContent : ScopedComposableContent<ColumnScope>() {
    @Composable
    override fun Content(p1: ColumnScope) {
        // The ColumnScope receiver p1 is not used. The content nests its own Column so that the
        // 16dp padding wraps the title and description together.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(StringRes.privacy_basic_mode_title),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The 22sp line height gives the description room if it wraps onto several lines.
            Text(
                text = stringResource(StringRes.privacy_basic_mode_desc),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
        }
    }


    companion object {
        @JvmField
        val Instance = PrivacyBasicModeCardContent()
    }
}

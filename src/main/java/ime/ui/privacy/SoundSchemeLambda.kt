/*
 * Holds a shared composable lambda that draws the sound scheme heading as bold 18.sp text in the
 * title colour.
 */
package ime.ui.privacy

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes
import settingsui.AppColors

/** Lambda 引用包装类 */
object SoundSchemeLambda {
    @JvmField
    val instance = @Composable {
        Text(
            text = stringResource(StringRes.key_feedback_sound_scheme),
            color = AppColors.titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

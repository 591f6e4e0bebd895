/*
 * Supplies the agree button's label for a RowScope slot: white 16sp text from the privacy_agree
 * string.
 */
package ime.ui.privacy

import app.ime.ui2.ScopedComposableContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes

internal class PrivacyAgreeButtonContent : ScopedComposableContent<RowScope>() {
    @Composable
    override fun Content(p1: RowScope) {
        Text(
            text = stringResource(StringRes.privacy_agree),
            color = Color.White,
            fontSize = 16.sp
        )
    }


    companion object {
        @JvmField
        val Instance = PrivacyAgreeButtonContent()
    }
}

/*
 * Wraps fixed composable text blocks as ScopedComposableContent instances so callers render them
 * by calling Content with any receiver.
 */
package ime.ui.privacy

import app.ime.ui2.ScopedComposableContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes
import settingsui.CardDescriptionText

/** Lambda 引用包装类 */
class ScreenTextLambda private constructor(
    private val id: Int,
    private val contentBlock: @Composable Any.() -> Unit
) : ScopedComposableContent<Any>() {
    /**
     * The private constructor limits instances to the three prebuilt ones below.
     */
    companion object {
        @JvmField
        val aboutIntro = ScreenTextLambda(0) {
            CardDescriptionText(text = stringResource(StringRes.about_intro_text))
        }
        @JvmField
        val aboutFeatures = ScreenTextLambda(1) {
            CardDescriptionText(text = stringResource(StringRes.about_features_text))
        }
        @JvmField
        val privacyDisagree = ScreenTextLambda(2) {
            Text(
                text = stringResource(StringRes.privacy_disagree),
                fontSize = 16.sp
            )
        }
    }

    @Composable
    override fun Content(receiver: Any) {
        // Content only invokes the stored block with the given receiver, so the receiver's type
        // never reaches the text composables.
        contentBlock.invoke(receiver)
    }
}

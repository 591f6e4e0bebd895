package keyboard.compose

import androidx.compose.runtime.Composable
import ime.ui.privacy.SoundSchemeRow

/**
 * Draws [text] as an [emojiCell] (mode 0) or a [SoundSchemeRow] (other modes).
 */
class ContentWrapper(
    private val text: String,
    private val content: () -> Unit,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        // Every mode other than 0 draws a sound scheme row from the same text and content.
        if (mode == 0) {
            emojiCell(text, content)
        } else {
            SoundSchemeRow(text, content)
        }
    }
}

/*
 * Provides the content for one pager page, choosing the emoji grid or the kaomoji grid from
 * selectedCategoryIndex, which is fixed when the object is built.
 */
package keyboard.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.keyboard.layout.KeyboardSettings
import kaomoji.ChoiceItem
import kaomoji.ToggleItem
import keyboard.theme.ColorScheme

class EmojiPagerContent(
    private val categories: List<Any>,
    private val colors: ColorScheme,
    private val onEmoji: () -> Unit,
    private val onKaomoji: (String) -> Unit,
    private val settings: KeyboardSettings,
    private val onDeletePanel: () -> Unit,
    private val selectedCategoryIndex: Int
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: PagerScope, pageIndex: Int) {
        // Index 0 expects ChoiceItem entries and any other index expects ToggleItem entries; a
        // mismatch throws ClassCastException, and a pageIndex outside categories throws
        // IndexOutOfBoundsException. The last EmojiGridCallback argument is 0 or 1 to match.
        when (selectedCategoryIndex) {
            0 -> {
                emojiScrollableGrid(
                    categories[pageIndex] as ChoiceItem,
                    EmojiGridCallback(onEmoji, onKaomoji, settings, onDeletePanel, 0),
                    colors
                )
            }
            else -> {
                kaomojiScrollableGrid(
                    categories[pageIndex] as ToggleItem,
                    EmojiGridCallback(onEmoji, onKaomoji, settings, onDeletePanel, 1),
                    colors
                )
            }
        }
    }
}

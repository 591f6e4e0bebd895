/*
 * Jumps a pager without animation to the page holding currentPage.
 */
package keyboard.compose

import androidx.compose.foundation.pager.PagerState
import kaomoji.ChoiceItem

suspend fun scrollToPageCoroutine(pages: List<ChoiceItem>, currentPage: ChoiceItem, pagerState: PagerState) {
    val targetIndex = pages.indexOf(currentPage)
    // indexOf returns -1 if the item is absent, and then nothing scrolls.
    if (targetIndex >= 0) {
        pagerState.scrollToPage(targetIndex)
    }
}

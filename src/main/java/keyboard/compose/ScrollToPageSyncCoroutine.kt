/*
 * Jumps a pager without animation to the page holding the selected ToggleItem.
 */
package keyboard.compose

import androidx.compose.foundation.pager.PagerState
import kaomoji.ToggleItem

suspend fun scrollToPageSyncCoroutine(pages: List<ToggleItem>, selected: ToggleItem, pagerState: PagerState) {
    // Matching uses equals, and the first equal item wins.
    val targetIndex = pages.indexOf(selected)
    if (targetIndex >= 0) {
        pagerState.scrollToPage(targetIndex)
    }
}

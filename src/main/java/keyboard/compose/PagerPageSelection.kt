/*
 * Watches the pager through a snapshot flow built by CurrentPageProvider. UpdateStateCollector
 * receives each emitted value together with the page list and the selected state, until the
 * coroutine is cancelled.
 */
package keyboard.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import ota.UpdateStateCollector

suspend fun PagerPageSelection(
    pagerState: PagerState,
    pages: List<Any>,
    selected: MutableState<Any?>
) {
    snapshotFlow(CurrentPageProvider(pagerState, 1))
        .collect(UpdateStateCollector(2, pages, selected))
}

/*
 * Turns the pager's current page, read through CurrentPageProvider, into a snapshot flow. Each
 * value goes to UpdateStateCollector along with pages and the settings, and collecting runs until
 * the coroutine is cancelled.
 */
package keyboard.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.keyboard.layout.KeyboardSettings
import ota.UpdateStateCollector

suspend fun PagerPageObserver(pagerState: PagerState, pages: List<Any>, onPageChanged: KeyboardSettings) {
    snapshotFlow(CurrentPageProvider(pagerState, 0)).collect(UpdateStateCollector(1, pages, onPageChanged))
}

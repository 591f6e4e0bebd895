/*
 * Suspend block that animates the pager state to the page fixed at construction, and returns once
 * that animation call returns.
 */
package keyboard.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Animates [pagerState] to [page] whenever launched. */
internal class PagerScrollToPage(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}

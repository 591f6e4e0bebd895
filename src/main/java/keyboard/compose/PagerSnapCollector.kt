package keyboard.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import app.keyboard.layout.CandidateList

/**
 * Observes the pager's settled page and passes each value to a [PageChangeCollector]
 * for [keyboardSettings].
 */
internal class PagerSnapCollector(
    private val pagerState: PagerState,
    private val keyboardSettings: CandidateList,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when settledPage changes, so a drag that lands on the same page
        // reports nothing.
        snapshotFlow { pagerState.settledPage }
            .collect(PageChangeCollector(keyboardSettings, 0))
    }
}

/*
 * Clears the pending flag first, then, only when asked, animates the scroll to the current maximum
 * offset.
 */
package ai.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

suspend fun ScrollToEndEffect(
    shouldScroll: Boolean,
    scrollState: ScrollState,
    pendingFlag: MutableState<Boolean>,
) {
    pendingFlag.value = false
    if (shouldScroll) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}

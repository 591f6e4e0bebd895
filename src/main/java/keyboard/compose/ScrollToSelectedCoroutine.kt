/*
 * Jumps the list to the top without animation when the first candidate's text differs from the
 * remembered key, then remembers that text; an empty list counts as null text.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import engine.Candidate

internal suspend fun ScrollToSelectedCoroutine(
    items: List<Candidate>,
    selectedKey: MutableState<String?>,
    listState: LazyListState,
) {
    items
        .firstOrNull()
        ?.text
        .apply {
            if (this != selectedKey.value) {
                listState.scrollToItem(0)
                selectedKey.value = this
            }
        }
}

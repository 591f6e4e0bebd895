package keyboard.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * On a true value with a non-empty [list], and only while [selected] is false: sets [selected],
 * reports the list size and 20 to [onSelect], waits 200 ms, then clears [selected] again.
 */
internal class SelectionCountEmitter(
    private val list: List<*>,
    private val onSelect: (Int, Int) -> Unit,
    private val selected: MutableState<Boolean>,
) : FlowCollector<Boolean> {

    /**
     * The selected flag stays true for the 200 ms wait, so true values arriving meanwhile are
     * dropped rather than queued.
     */
    suspend fun emitSelection(isScrollInProgress: Boolean) {
        if (isScrollInProgress && list.isNotEmpty()) {
            if (!selected.value) {
                selected.value = true
                // With 7 items this calls onSelect(7, 20).
                onSelect(list.size, 20)
                delay(200)
                selected.value = false
            }
        }
    }

    override suspend fun emit(value: Boolean) {
        emitSelection(value)
    }
}

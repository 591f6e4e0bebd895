/*
 * Runs as a coroutine block that turns reads of the list state into a snapshot flow and transforms
 * that flow. It then collects the result into a SelectionCountEmitter that shares the list,
 * onSelect and the selected flag.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** Collects a snapshot flow over [listState] into a [SelectionCountEmitter]. */
internal class LazyListScrollObserver(
    private val listState: LazyListState,
    private val list: List<*>,
    private val onSelect: (Int, Int) -> Unit,
    private val selected: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(androidx.lifecycle.o0_2(listState, 11))
        val transformed = o5.h_2(o5.o_2(o5.j_2(), flow, null), 2)
        transformed.collect(SelectionCountEmitter(list, onSelect, selected))
    }
}

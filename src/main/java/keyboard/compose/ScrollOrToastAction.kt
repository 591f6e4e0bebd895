/*
 * Puts three behaviors behind one callback, with mode deciding what the untyped fields hold. Modes
 * 0 and 1 run before, launch a scroll on the scope and run after. Mode 2 stores checkEnabled's
 * result in a state and toasts one of two messages.
 */
package keyboard.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.checkEnabled

internal class ScrollOrToastAction private constructor(
    private val mode: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val stateHolder: Any,
) : () -> Unit {
    /**
     * Always uses mode 2 and stores disabledMessage in second and enabledMessage in third, the
     * reverse of the parameter order.
     */
    constructor(
        context: Context,
        enabledMessage: String,
        disabledMessage: String,
        state: MutableState<Boolean>,
    ) : this(2, context, disabledMessage, enabledMessage, state)

    /**
     * The caller's mode must be 0 or 1, since any other value reaches the toast branch, whose
     * casts of a lambda to Context and a LazyListState to MutableState fail.
     */
    constructor(
        before: () -> Unit,
        scope: CoroutineScope,
        after: () -> Unit,
        listState: LazyListState,
        mode: Int,
    ) : this(mode, before, scope, after, listState)

    override fun invoke() {
        when (mode) {
            0 -> {
                (first as () -> Unit).invoke()
                (second as CoroutineScope).launch {
                    ScrollToFirstVisibleItem(stateHolder as LazyListState)
                }
                (third as () -> Unit).invoke()
            }

            // Same as mode 0 but scrolls forward by an offset instead.
            1 -> {
                (first as () -> Unit).invoke()
                (second as CoroutineScope).launch {
                    ScrollByOffsetCoroutine(stateHolder as LazyListState)
                }
                (third as () -> Unit).invoke()
            }

            else -> {
                // Stores the check result and shows the message that matches it.
                val holder = stateHolder as MutableState<Boolean>
                holder.value = checkEnabled(first as Context)
                Toast.makeText(
                    first,
                    if (holder.value) {
                        third as String
                    } else {
                        second as String
                    },
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}

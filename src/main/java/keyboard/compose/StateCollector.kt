@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard.compose

import app.keyboard.layout.CandidateList
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Flow collector with two modes.
 * Mode 0 = takes Int values for a CandidateList and drops them.
 * Mode 1 = sends each value to a producer scope, null replaced by the NULL marker.
 */
class StateCollector(
    private val targetList: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * The casts fail at emit time if the mode does not match what targetList holds.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The value and the list are cast but never used, so a wrong type throws and anything
            // else is dropped.
            0 -> {
                (value as Number).toInt()
                (targetList as CandidateList).javaClass
            }
            else -> {
                (targetList as ProducerScope<Any?>).send(value ?: NULL)
            }
        }
    }
}

package app.voice2

import kotlin.jvm.internal.Ref

/**
 * One-shot timer that records the wall-clock timestamp when the first
 * LLM token arrives from a streaming response.
 *
 * @property timestampRef per-request Ref.ObjectRef<Long?> to write the timestamp into
 * @param startMillis request start time, accepted but not read
 */
class FirstTokenTimer(
    private val timestampRef: Ref.ObjectRef<Long?>,
    startMillis: Long,
) : () -> Unit {
    override fun invoke() {
        // Only the first call records a time; later tokens leave the stored value untouched, so
        // repeated invocation per chunk is harmless.
        if (timestampRef.element == null) {
            // Wall-clock milliseconds, so the value can be compared with the start time taken by
            // the caller.
            timestampRef.element = System.currentTimeMillis()
        }
    }
}

/*
 * Handles a two-argument callback chosen by type: type 1 appends a page of candidates from the
 * current engine, and any other type passes two rectangles to the service as voice panel bounds.
 */
package app.ime.ui2

import android.graphics.RectF
import com.mi.ime.MiInputMethodService

class CandidateUpdateAction(private val service: MiInputMethodService, private val type: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) { when (type) {
        // The compareAndSet stops overlapping fetches, so a call made while one runs does nothing;
        // finally clears both flags even if the engine throws.
        1 -> (first as Number).toInt().let { start -> (second as Number).toInt().let { count -> service.engineManager.currentEngine?.let { e -> val cs = service.candidateManager; if (cs.isActive.compareAndSet(false, true)) { val info = cs.decodingInfo; info.isProcessing.value = true; try { val r = if (e is engine.InputEngine) e.getNextCandidates(start, count) else emptyList(); if (r.isNotEmpty()) { info.candidates.value = info.candidates.value + r; cs.pendingCount.addAndGet(r.size) } } finally { info.isProcessing.value = false; cs.isActive.set(false) } } } } }
        else -> service.updateVoicePanelBounds(first as RectF, second as RectF)
    } }
}

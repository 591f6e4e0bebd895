package app.voice2

import android.util.Log
import callback.ToolFilterCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import speech.capture.FinalResultEvent
import speech.capture.LayoutSpec

/**
 * Runs LLM text correction on the ASR result and updates the state holder.
 * Includes a timeout watcher that cancels the rewrite after 15 seconds.
 */
class RewriteAsrTask(
    private val manager: UnifiedVoiceManager,
    private val text: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // The watcher runs in the manager scope, separate from the caller, and is stored so it can
        // be stopped once correction ends.
        manager.processingJob = manager.scope.launch {
            LlmTimeoutWatcher(manager).watch()
        }

        try {
            val corrected = suspendCoroutineUninterceptedOrReturn<String> {
                UnifiedVoiceManager.runCorrection(manager, text, ToolFilterCallback(manager, 11), it)
            }
            manager.statusState.value = FinalResultEvent(corrected)
        } catch (ce: CancellationException) {
            Log.w(
                "UnifiedVoiceManager",
                "LLM cancelled (timeout or user cancel), using original ASR text",
            )
            manager.statusState.value = FinalResultEvent(text)
        } catch (e: Exception) {
            Log.e("UnifiedVoiceManager", "LLM Rewrite failed, fallback to original", e)
            manager.statusState.value = FinalResultEvent(text)
        } finally {
            // Stops the pending watcher so it cannot later cancel an unrelated listening job.
            manager.processingJob?.cancel()
            manager.processingJob = null
            manager.toolbarController?.setPhase(LayoutSpec.IDLE)
            manager.toolbarController?.setVisible(true)
            // Cleared after the watcher is cancelled, so the watcher never sees a half-reset
            // state.
            manager.listeningJob = null
        }

        // State clearing is launched only after the final text and idle phase have been set, in the
        // manager's scope: after a timeout this task's own scope is cancelled.
        manager.scope.launch {
            ClearStateCoroutine(manager, null).invokeSuspend(Unit)
        }
    }
}

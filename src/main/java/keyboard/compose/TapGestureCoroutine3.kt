/*
 * Press-and-hold repeater for pointer input. Because invoke extends AwaitPointerEventScope, it
 * must be called from inside a pointer-input handler. pressed and repeatJob are shared
 * MutableStates, so other code reading them sees the press as it happens.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 按下时立即触发 [onPress] 并在 [scope] 中启动重复任务，抬起或取消后停止任务并清除按下状态。
 */
class TapGestureCoroutine3(
    private val onPress: () -> Unit,
    private val scope: CoroutineScope,
    private val pressed: MutableState<Boolean>,
    private val repeatJob: MutableState<Job?>,
) {

    suspend fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets a press start even when another handler has already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        pressed.value = true
        onPress.invoke()
        val pressCoroutine = ShrinkAnimationCoroutine(onPress)
        // Keeping the Job in shared state is what lets finish cancel the repeat later.
        repeatJob.value = scope.launch(block = pressCoroutine)
        // Returns on an up or on a cancellation alike; either way, finish runs next.
        waitForUpOrCancellation()
        finish(pressed, repeatJob)
    }

    private fun finish(flag: MutableState<Boolean>, job: MutableState<Job?>) {
        job.value?.cancel(null)
        job.value = null
        flag.value = false
    }
}

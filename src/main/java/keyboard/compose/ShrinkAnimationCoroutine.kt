/*
 * The loop never ends on its own. It stops only when its coroutine is cancelled, which delay
 * checks on each wait.
 */
package keyboard.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 先等待 400ms，然后反复调用 [action]；间隔从 100ms 开始，每次缩短为 85%，最低 30ms。
 */
class ShrinkAnimationCoroutine(
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(400L)
        var delay = 100.0f
        while (true) {
            action.invoke()
            delay(delay.toLong())
            // With truncation to Long, the waits run 100, 85, 72, 61, 52, 44, 37 and 32 ms. The
            // next value, 27.25, is raised to 30, and every later wait stays at 30.
            delay = (delay * 0.85f).coerceAtLeast(30.0f)
        }
    }
}

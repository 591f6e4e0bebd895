/*
 * Runs drag detection inside a pointer input scope, suspending while gestures are awaited and
 * handled until its coroutine is cancelled. Start and move callbacks share one float state.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

suspend fun PointerInputScope.DragDetectCoroutine(
  argA: MutableFloatState,
  argB: Density,
  argC: State<Int>,
  argD: State<(Int) -> Unit>,
) {
  detectDragGestures(onDragStart = VolumeSliderCallback(argA, 2), onDrag =
      DragGestureHandler(argB, argA, argC, argD, 2))
}

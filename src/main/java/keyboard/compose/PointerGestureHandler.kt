/*
 * Attaches a repeating gesture loop to a key's pointer input and hands every gesture to
 * handleKeyGesture, with all arguments forwarded unchanged. The flags, offsets and job holders are
 * caller-owned state shared between gestures. Whatever one gesture leaves in them is still there
 * when the next gesture starts, unless handleKeyGesture resets it. The call suspends while the
 * pointer input scope is active.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import app.keyboard.layout.KeyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Arguments are passed by position, and several neighbours share a type (the Float delays and
 * threshold, the Boolean states), so reordering parameters here or in handleKeyGesture still
 * compiles but swaps values.
 */
suspend fun PointerInputScope.pointerGestureHandler(
    key: KeyData,
    onTap: () -> Unit,
    onPressDurationChanged: (Long) -> Unit,
    scope: CoroutineScope,
    repeatKey: () -> Unit,
    longPressDelayMs: Float,
    dragThresholdPx: Float,
    repeatStartDelayMs: Float,
    repeatPerformAction: () -> Unit,
    repeatIntervalMs: Float,
    onCursorMoved: (Float) -> Unit,
    onSwipeCancelledByLongPress: (KeyData) -> Unit,
    onClearAll: (KeyData) -> Unit,
    onShowTapFeedback: () -> Unit,
    touchPositionOffset: State<Offset>,
    pressCancelled: MutableState<Boolean>,
    isDragging: MutableState<Boolean>,
    isLongPressed: MutableState<Boolean>,
    isCursorDragging: MutableState<Boolean>,
    isKeyVisuallyPressed: MutableState<Boolean>,
    hideLoupe: () -> Unit,
    vibrated: MutableState<Boolean>,
    dragOffset: MutableState<Offset>,
    onKeyboardSizeChanged: (IntSize) -> Unit,
    loupePosition: MutableState<Int>,
    longPressJob: MutableState<Job?>,
    repeatJob: MutableState<Job?>,
    lastPageTapMs: State<Long>,
    hasSwipedOut: State<Boolean>,
    totalDragDelta: MutableIntState
) {
    // After each pass, awaitEachGesture waits for all pointers to lift before starting the next
    // gesture.
    awaitEachGesture {
        handleKeyGesture(
            key,
            onTap,
            onPressDurationChanged,
            scope,
            repeatKey,
            longPressDelayMs,
            dragThresholdPx,
            repeatStartDelayMs,
            repeatPerformAction,
            repeatIntervalMs,
            onCursorMoved,
            onSwipeCancelledByLongPress,
            onClearAll,
            onShowTapFeedback,
            touchPositionOffset,
            pressCancelled,
            isDragging,
            isLongPressed,
            isCursorDragging,
            isKeyVisuallyPressed,
            hideLoupe,
            vibrated,
            dragOffset,
            onKeyboardSizeChanged,
            loupePosition,
            longPressJob,
            repeatJob,
            lastPageTapMs,
            hasSwipedOut,
            totalDragDelta
        )
    }
}

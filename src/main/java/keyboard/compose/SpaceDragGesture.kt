/*
 * Runs one pointer gesture on a keyboard key, from first press until every pointer lifts, and
 * turns it into taps, popup selections, hint commits, cursor steps or space-drag callbacks. On
 * press it resets the shared gesture state and, depending on the key kind, may start one
 * background job held in repeatJob. Move events then update offsetState, the popup selection, the
 * hint and backspace flags and step mode. On release it cancels the job, picks at most one outcome
 * in priority order and resets the gesture flags. All of this state lives in caller-owned state
 * objects, so composables can observe it during the drag.
 */
package keyboard.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import speech.capture.ActionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SpaceDragGesture(
    val key: KeyData,
    val onDragStart: () -> Unit,
    val onKeyTap: (KeyData) -> Unit,
    val coroutineScope: CoroutineScope,
    val onSpaceStart: () -> Unit,
    val stepWidth: Float,
    val touchSlop: Float,
    val dragThreshold: Float,
    val onSpaceRelease: () -> Unit,
    val stepPixels: Float,
    val onStep: (Int) -> Unit,
    val onCursorMove: (ActionItem) -> Unit,
    val onSpaceDragEnd: (ActionItem) -> Unit,
    val onBackspaceLongPress: () -> Unit,
    val spaceEnabled: State<Boolean>,
    val origin: MutableState<Offset>,
    val gestureActive: MutableState<Boolean>,
    val pendingLongPress: MutableState<Boolean>,
    val horizontalFlag: MutableState<Boolean>,
    val offsetState: MutableState<Offset>,
    val onCancelled: () -> Unit,
    val backspaceArmed: MutableState<Boolean>,
    val repeatJob: MutableState<Job?>,
    val onCommitKey: (KeyData) -> Unit,
    val charsState: MutableState<PopupSelectorState>,
    val backspaceFlag: MutableState<Boolean>,
    val stepLocked: MutableState<Boolean>,
    val swipeEnabled: State<Boolean>,
    val blocked: State<Boolean>,
    val stepOffset: MutableIntState,
) {
    /**
     * Suspends across pointer events and returns only once an event arrives in which no pointer is
     * pressed.
     */
    suspend fun AwaitPointerEventScope.detectSpaceDrag() {
        // requireUnconsumed = false lets the gesture start even when another handler has already
        // consumed the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        // While spaceEnabled is true, only the space key goes on; any other key returns right
        // after the down event and gets no move or release handling.
        if (spaceEnabled.value && key.type != KeyType.SPACE) return
        var downX = down.position.x
        var downY = down.position.y
        // Position is in the origin's coordinate space: origin (10, 200) plus a local down at (30,
        // 5) gives (40, 205).
        var currentPosition = ActionItem(origin.value.x + downX, origin.value.y + downY)
        gestureActive.value = true
        pendingLongPress.value = false
        horizontalFlag.value = false
        offsetState.value = Offset.Zero
        onDragStart.invoke()
        // The repeatable branch is checked first, so such a key taps immediately on press rather
        // than on release.
        if (key.repeatable) {
            onKeyTap.invoke(key)
            // Only one job is kept in repeatJob, and the drag and release logic below cancels it
            // through this reference.
            repeatJob.value = coroutineScope.launch {
                DecayAnimation(key, onCancelled, onDragStart, onKeyTap, backspaceArmed)
            }
        } else if (key.type == KeyType.SPACE) {
            onSpaceStart.invoke()
            // Once pendingLongPress turns true, the move loop reports cursor positions and release
            // ends with onSpaceDragEnd instead of a tap.
            repeatJob.value = coroutineScope.launch {
                LongPressCoroutine(onDragStart, onCommitKey, pendingLongPress)
            }
        } else if (key.popupChars?.isNotEmpty() == true) {
            // Selection follows the drag only after charsState reports the popup as visible.
            repeatJob.value = coroutineScope.launch {
                DelayedOffsetUpdate(
                    onDragStart,
                    key,
                    downX,
                    downY,
                    pendingLongPress,
                    charsState,
                )
            }
        } else if (key.type == KeyType.CHAR && key.hint != null) {
            repeatJob.value = coroutineScope.launch {
                DelayedStateUpdate(onDragStart, key, onKeyTap, pendingLongPress)
            }
        }

        // Each pass handles one pointer event; movement is read from the first change only.
        while (true) {
            val pointerEvent = awaitPointerEvent()
            val firstPressedChange = pointerEvent.changes.firstOrNull()
            if (firstPressedChange != null && firstPressedChange.pressed) {
                // Distances are relative to the down point, so a negative Y means the finger moved
                // up.
                val dragDistanceY = firstPressedChange.position.y - downY
                val dragDistanceX = firstPressedChange.position.x - downX
                offsetState.value = Offset(dragDistanceX, dragDistanceY)
                if (charsState.value.isVisible) {
                    val charList = charsState.value.chars
                    val charCount = charList.size
                    // With defaultIndex 1, four chars and stepWidth 40, dx 90 gives round(2.25) =
                    // 2 and index 3, while dx -70 gives round(-1.75) = -2, so -1 is clamped to 0.
                    val newIndex = if (charCount <= 0) {
                        0
                    } else {
                        (charsState.value.defaultIndex.coerceIn(0, charCount - 1) + (dragDistanceX / stepWidth).roundToInt())
                            .coerceIn(0, charCount - 1)
                    }
                    // Writing only on change avoids replacing the state object on every move
                    // event.
                    if (newIndex != charsState.value.selectedIndex) {
                        charsState.value = charsState.value.copy(selectedIndex = newIndex)
                    }
                }

                if (key.hint != null && !charsState.value.isVisible) {
                    // Dragging up past touchSlop arms the hint commit and cancels the pending job;
                    // moving back down disarms it.
                    if (dragDistanceY < -touchSlop) {
                        horizontalFlag.value = true
                        repeatJob.value?.cancel()
                        repeatJob.value = null
                    } else {
                        horizontalFlag.value = false
                    }
                }
                if (key.type == KeyType.BACKSPACE && backspaceArmed.value) {
                    // Tracks whether an armed backspace is currently swiped up past touchSlop,
                    // which decides the release outcome.
                    backspaceFlag.value = dragDistanceY < -touchSlop
                }
                if (!stepLocked.value && swipeEnabled.value && !blocked.value) {
                    if (!pendingLongPress.value && !charsState.value.isVisible && !horizontalFlag.value) {
                        // Step mode starts once |dx| exceeds dragThreshold and is more than 1.5
                        // times |dy|: with dragThreshold 20, dx 30 and dy 15 lock (30 > 22.5), but
                        // dx 30 and dy 25 do not (30 < 37.5).
                        if (Math.abs(dragDistanceX) > dragThreshold && Math.abs(dragDistanceX) > Math.abs(dragDistanceY) * 1.5f) {
                            // Once set, the lock holds until release, and cancelling the job stops
                            // a long press from starting after the slide has begun.
                            stepLocked.value = true
                            repeatJob.value?.cancel()
                            repeatJob.value = null
                            if (key.type == KeyType.SPACE) {
                                onSpaceRelease.invoke()
                            }
                        }
                    }
                }
                if (stepLocked.value) {
                    // The threshold is subtracted as a dead zone: with dragThreshold 20 and
                    // stepPixels 10, dx 55 gives 35 and 3 steps, and dx -55 gives -35 and -3
                    // because toInt truncates toward zero.
                    val stepDistance = if (dragDistanceX <= dragThreshold) {
                        if (dragDistanceX < -dragThreshold) dragDistanceX + dragThreshold else 0.0f
                    } else {
                        dragDistanceX - dragThreshold
                    }
                    val newStepOffset = (stepDistance / stepPixels).toInt()
                    if (newStepOffset != stepOffset.intValue) {
                        // onStep gets only the change since the last report, so going from offset
                        // 3 back to 1 passes -2.
                        val stepDelta = newStepOffset - stepOffset.intValue
                        onStep.invoke(stepDelta)
                        onDragStart.invoke()
                        stepOffset.intValue = newStepOffset
                    }
                }

                // During a space long press, absolute positions are reported on every move and
                // kept for the final onSpaceDragEnd.
                if (key.type == KeyType.SPACE && pendingLongPress.value) {
                    currentPosition = ActionItem(
                        origin.value.x + firstPressedChange.position.x,
                        origin.value.y + firstPressedChange.position.y,
                    )
                    onCursorMove.invoke(currentPosition)
                }
            }

            // Release needs every change to be unpressed, so a second finger still down keeps the
            // gesture going.
            val stillPressed = pointerEvent.changes.any { it.pressed }
            if (!stillPressed) {
                repeatJob.value?.cancel()
                repeatJob.value = null
                // A stepped slide gives no tap on release; only a space key that never entered
                // long press also gets onSpaceRelease.
                if (stepLocked.value) {
                    if (key.type == KeyType.SPACE && !pendingLongPress.value) {
                        onSpaceRelease.invoke()
                    }
                } else if (key.type == KeyType.SPACE && pendingLongPress.value) {
                    onSpaceDragEnd.invoke(currentPosition)
                } else if (key.type == KeyType.SPACE && !pendingLongPress.value) {
                    onSpaceRelease.invoke()
                    onKeyTap.invoke(key)
                } else if (charsState.value.isVisible) {
                    // The selected string becomes a direct-commit copy of the key, with its first
                    // character's code as the key code.
                    val selectedChar = charsState.value.chars[charsState.value.selectedIndex]
                    onKeyTap.invoke(
                        key.copy(
                            code = selectedChar.first().code,
                            label = selectedChar,
                            isDirectCommit = true,
                        )
                    )
                    charsState.value = PopupSelectorState()
                } else if (horizontalFlag.value && key.hint != null) {
                    // actualHintSymbol takes precedence over hint whenever it is set.
                    val hintLabel = key.actualHintSymbol ?: key.hint!!
                    onKeyTap.invoke(
                        key.copy(
                            code = hintLabel.first().code,
                            label = hintLabel,
                            isDirectCommit = true,
                        )
                    )
                } else if (backspaceArmed.value && backspaceFlag.value && key.type == KeyType.BACKSPACE) {
                    // An armed backspace released while swiped up fires the long-press action
                    // instead of a plain tap.
                    onDragStart.invoke()
                    onBackspaceLongPress.invoke()
                } else if (!pendingLongPress.value && !key.repeatable) {
                    onKeyTap.invoke(key)
                }
                // Resetting on every release means the next gesture starts from idle values
                // whichever branch ran; charsState is cleared only in the popup branch.
                backspaceArmed.value = false
                horizontalFlag.value = false
                gestureActive.value = false
                pendingLongPress.value = false
                backspaceFlag.value = false
                stepLocked.value = false
                stepOffset.intValue = 0
                offsetState.value = Offset.Zero
                return
            }
        }
    }
}

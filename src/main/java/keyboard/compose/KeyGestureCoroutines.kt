/*
 * Timed steps for a held key, each run in a coroutine that the caller cancels on release; a
 * release within the first 400 ms cancels the delay, so nothing here runs and the press stays a
 * plain tap.
 */
package keyboard.compose

import androidx.compose.runtime.MutableState
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import kotlinx.coroutines.delay

/**
 * The repeat of a held repeatable key (SpaceDragGesture has already typed it once on press): after
 * 400 ms the press turns into a repeat ([onCancelled]), and the key is typed again every 50 ms,
 * each time with key feedback, until the coroutine is cancelled on release. A held backspace is
 * armed, so that sliding up before release clears the whole input.
 */
suspend fun DecayAnimation(
    key: KeyData,
    onCancelled: () -> Unit,
    onDragStart: () -> Unit,
    onKeyTap: (KeyData) -> Unit,
    backspaceArmed: MutableState<Boolean>,
) {
    delay(400)
    onCancelled()
    if (key.type == KeyType.BACKSPACE) backspaceArmed.value = true
    // Ends only by cancellation at delay; a key held for 520 ms repeats at about 400, 450 and 500
    // ms.
    while (true) {
        onDragStart()
        onKeyTap(key)
        delay(50)
    }
}

/**
 * The long press of the space key: after 400 ms the press counts as a long press
 * ([pendingLongPress]), with key feedback; the finger's positions then go to the cursor-move
 * callback and the release to the drag-end callback. [onCommitKey] is the gesture's key callback.
 */
suspend fun LongPressCoroutine(
    onDragStart: () -> Unit,
    onCommitKey: (KeyData) -> Unit,
    pendingLongPress: MutableState<Boolean>,
) {
    delay(400)
    // Set before the feedback call, so watchers of the flag see the long press as it starts.
    pendingLongPress.value = true
    onDragStart()
}

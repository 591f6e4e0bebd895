/*
 * Renders one key and routes all of its touches through a SpaceDragGesture that shares a set of
 * remembered state holders with the composable. The gesture writes those holders during the press.
 * The composable reads them to pick the pressed background and show the popups, and through two
 * snapshotFlow collectors it reports key down, key up and the space long press. pointerInput and
 * the collectors start once per key, so they reach the newest gesture, key and callbacks through
 * rememberUpdatedState.
 */
package keyboard.compose

import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import speech.capture.ActionItem
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyType
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme
import kotlinx.coroutines.Job

/** Where a key's label sits inside the key. */
enum class KeyLabelAlignment(val alignment: Alignment) {
    CENTER(Alignment.Center),
    TOP(Alignment.TopCenter),
    BOTTOM(Alignment.BottomCenter),
}

/**
 * One key of a key row: its label or icon, its hint, and its gestures through [SpaceDragGesture]:
 * a tap types the key ([onKeyPress]); a repeatable key types on press and repeats while held, and
 * a held backspace slid up clears the input ([onKeyLongPress] of the backspace); holding a key with
 * popup characters shows them ([PopupSelector]) and types the one a sideways slide selects;
 * holding or sliding up a key with a hint types the hint; a sideways slide moves the cursor one
 * character per step ([onCursorLeft] / [onCursorRight]); a long press of space is reported as
 * [onKeyLongPress]. [onKeyDown] / [onKeyUp] follow the press. A pressed character key shows its
 * preview ([KeyViewContent]); a held backspace shows the swipe-to-clear popup ([ClearPopupContent]). [onSwipeUp], [onSwipeDown] and
 * [onKeySwipe] have no gesture of their own here.
 */
@Composable
fun KeyView(
    keyData: KeyData,
    theme: ColorScheme,
    modifier: Modifier,
    verticalGap: Dp,
    horizontalGap: Dp,
    labelAlignment: KeyLabelAlignment,
    startCornerRadius: Dp = AppTheme.radius,
    endCornerRadius: Dp = AppTheme.radius,
    isCompact: Boolean = false,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit = {},
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onSwipeUp: () -> Unit = {},
    onSwipeDown: () -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false,
    onSpaceLongPressMove: (ActionItem) -> Unit = {},
    onSpaceLongPressEnd: (ActionItem) -> Unit = {},
) {
    // Keys without a fixed height are 52 dp tall.
    val keyHeight = (keyData.fixedHeight ?: 52f).dp
    // The slot adds the vertical gap and pads half of each gap on each side, so a 52 dp key with a
    // 9 dp gap takes 61 dp, with 4.5 dp above and below.
    val outer = modifier
        .height(keyHeight + verticalGap)
        .padding(horizontal = horizontalGap / 2, vertical = verticalGap / 2)
    // A placeholder only takes its share of the row.
    if (keyData.type == KeyType.PLACEHOLDER) {
        Box(outer)
        return
    }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Touch slop is in pixels, as are the dp thresholds converted for the gesture at the current
    // density.
    val touchSlop = LocalViewConfiguration.current.touchSlop
    // These holders last as long as the key is composed and are passed by reference to the
    // gesture, which reads and writes them; only gestureActive, pendingLongPress, charsState,
    // backspaceArmed and backspaceFlag are read here for drawing and reporting.
    val charsState = remember { mutableStateOf(PopupSelectorState()) }
    val gestureActive = remember { mutableStateOf(false) }
    val pendingLongPress = remember { mutableStateOf(false) }
    val horizontalFlag = remember { mutableStateOf(false) }
    val offsetState = remember { mutableStateOf(Offset.Zero) }
    val backspaceArmed = remember { mutableStateOf(false) }
    val repeatJob = remember { mutableStateOf<Job?>(null) }
    val backspaceFlag = remember { mutableStateOf(false) }
    val stepLocked = remember { mutableStateOf(false) }
    val stepOffset = remember { mutableIntStateOf(0) }
    val origin = remember { mutableStateOf(Offset.Zero) }
    val spaceOnly = remember { mutableStateOf(false) }
    val swipeEnabled = remember { mutableStateOf(true) }
    val blocked = remember { mutableStateOf(false) }
    // The press, long press, popup characters, hint, repeat and cursor slide of the key are
    // SpaceDragGesture's; it is built with the latest callbacks on each composition.
    val gesture = SpaceDragGesture(
        key = keyData,
        onDragStart = performKeyFeedback,
        onKeyTap = onKeyPress,
        coroutineScope = scope,
        onSpaceStart = {},
        stepWidth = with(density) { 30.dp.toPx() },
        touchSlop = touchSlop,
        dragThreshold = with(density) { 16.dp.toPx() },
        onSpaceRelease = {},
        stepPixels = with(density) { 12.dp.toPx() },
        onStep = { steps -> if (steps > 0) repeat(steps) { onCursorRight() } else repeat(-steps) { onCursorLeft() } },
        onCursorMove = onSpaceLongPressMove,
        onSpaceDragEnd = onSpaceLongPressEnd,
        onBackspaceLongPress = { onKeyLongPress(keyData) },
        spaceEnabled = spaceOnly,
        origin = origin,
        gestureActive = gestureActive,
        pendingLongPress = pendingLongPress,
        horizontalFlag = horizontalFlag,
        offsetState = offsetState,
        onCancelled = {},
        backspaceArmed = backspaceArmed,
        repeatJob = repeatJob,
        onCommitKey = onKeyLongPress,
        charsState = charsState,
        backspaceFlag = backspaceFlag,
        stepLocked = stepLocked,
        swipeEnabled = swipeEnabled,
        blocked = blocked,
        stepOffset = stepOffset,
    )
    // The gesture built above converts 30, 12 and 16 dp to pixels, and its onStep turns a signed
    // step count into that many cursor moves: -3 gives three onCursorLeft calls and 2 gives two
    // onCursorRight calls.
    val currentGesture by rememberUpdatedState(gesture)
    val down by rememberUpdatedState(onKeyDown)
    val up by rememberUpdatedState(onKeyUp)
    val longPress by rememberUpdatedState(onKeyLongPress)
    val currentKey by rememberUpdatedState(keyData)
    // Key down and up follow the gesture; a long press of the space key is reported as its long
    // press.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first; wasActive keeps that first false from
        // sending an up with no down before it, so only changes between true and false are
        // reported.
        var wasActive = false
        snapshotFlow { gestureActive.value }.collect { active ->
            if (active) down(currentKey) else if (wasActive) up(currentKey)
            wasActive = active
        }
    }
    LaunchedEffect(Unit) {
        // Fires each time the flag turns true; keys other than space ignore it here and reach
        // onKeyLongPress through the gesture's own callbacks.
        snapshotFlow { pendingLongPress.value }.collect { long ->
            if (long && currentKey.type == KeyType.SPACE) longPress(currentKey)
        }
    }

    val shape = RoundedCornerShape(
        topStart = startCornerRadius, bottomStart = startCornerRadius,
        topEnd = endCornerRadius, bottomEnd = endCornerRadius,
    )
    // Space counts as a character key for its background.
    val isCharKey = keyData.type == KeyType.CHAR || keyData.type == KeyType.SPACE
    // Pressed takes priority; character keys flagged useSpecialBackground fall back to the surface
    // color, as other keys do.
    val background = when {
        gestureActive.value -> theme.pressedBackground
        isCharKey && !keyData.useSpecialBackground -> theme.keyBackground
        else -> theme.surface
    }
    Box(
        outer
            .clip(shape)
            .background(background)
            // Positions of a space long press are reported in the root's coordinates.
            .onGloballyPositioned { origin.value = it.positionInRoot() }
            .pointerInput(Unit) {
                // pointerInput(Unit) never restarts; each new gesture calls detectSpaceDrag on
                // currentGesture, so it uses the gesture from the latest composition.
                awaitEachGesture {
                    with(currentGesture) { detectSpaceDrag() }
                }
            },
        contentAlignment = labelAlignment.alignment,
    ) {
        val icon = keyData.icon
        // An icon replaces the label, which is kept as the icon's content description.
        if (icon != null) {
            Icon(painterResource(icon), keyData.label, Modifier.size(if (isCompact) 20.dp else 24.dp), tint = theme.keyText)
        } else {
            Text(
                keyData.label,
                color = theme.keyText,
                fontSize = if (keyData.type == KeyType.CHAR && !isCompact) AppTheme.KeyLabelTextSizeLarge else AppTheme.KeyLabelTextSize,
            )
        }
        val hint = keyData.hint
        // The hint sits in the top end corner and shows only when hintEnabled is set and the key
        // has a hint.
        if (hintEnabled && hint != null) {
            Text(
                hint,
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 4.dp),
                color = theme.hintColor,
                fontSize = AppTheme.KeyHintTextSize,
            )
        }
        // The popups stand above the key: the popup characters while they are shown, else the
        // pressed character key's preview, and on a held backspace the swipe-to-clear popup.
        val chars = charsState.value
        // The popups are moved up by the key's height plus 8 dp; at density 2.75 a 52 dp key gives
        // 60 dp, which is 165 px.
        val lift = with(LocalDensity.current) { (keyHeight + 8.dp).roundToPx() }
        // Popup characters take precedence; the plain preview appears only for a pressed character
        // key without an icon, and neither appears when popupEnabled is false.
        if (chars.isVisible && popupEnabled) {
            Popup(alignment = Alignment.TopCenter, offset = IntOffset(0, -lift)) {
                PopupSelector(chars.chars, chars.selectedIndex, theme)
            }
        } else if (popupEnabled && gestureActive.value && keyData.type == KeyType.CHAR && keyData.icon == null) {
            Popup(alignment = Alignment.TopCenter, offset = IntOffset(0, -lift)) {
                KeyViewContent(theme, keyData)
            }
        }
        // Shown whenever the gesture has armed the backspace, whatever popupEnabled is, with
        // backspaceFlag passed through to the popup's content.
        if (keyData.type == KeyType.BACKSPACE && backspaceArmed.value) {
            Popup(alignment = Alignment.TopCenter, offset = IntOffset(0, -lift)) {
                ClearPopupContent(backspaceFlag.value, theme)
            }
        }
    }
}

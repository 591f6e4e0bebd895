package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/** Where a key's label sits inside the key. */
enum class KeyLabelAlignment(val alignment: Alignment) {
    CENTER(Alignment.Center),
    TOP(Alignment.TopCenter),
    BOTTOM(Alignment.BottomCenter),
}

/**
 * One key of a key row. A tap types the key ([onKeyPress]); holding a repeatable key or backspace
 * repeats it; holding a key with popup characters shows them and typing the one that a sideways
 * slide selects; holding another key reports [onKeyLongPress]. Sliding along the space key moves
 * the cursor one character per step; an upward swipe on a key with a hint reports [onKeySwipe],
 * otherwise [onSwipeUp]; a downward swipe reports [onSwipeDown].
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
) {
    val keyHeight = (keyData.fixedHeight ?: 52f).dp
    val outer = modifier
        .height(keyHeight + verticalGap)
        .padding(horizontal = horizontalGap / 2, vertical = verticalGap / 2)
    // A placeholder only takes its share of the row.
    if (keyData.type == KeyType.PLACEHOLDER) {
        Box(outer)
        return
    }
    val pressed = remember { mutableStateOf(false) }
    val popupIndex = remember { mutableIntStateOf(-1) }
    val scope = rememberCoroutineScope()
    val key by rememberUpdatedState(keyData)
    val press by rememberUpdatedState(onKeyPress)
    val feedback by rememberUpdatedState(performKeyFeedback)
    val longPress by rememberUpdatedState(onKeyLongPress)
    val down by rememberUpdatedState(onKeyDown)
    val up by rememberUpdatedState(onKeyUp)
    val swipeUp by rememberUpdatedState(onSwipeUp)
    val swipeDown by rememberUpdatedState(onSwipeDown)
    val cursorLeft by rememberUpdatedState(onCursorLeft)
    val cursorRight by rememberUpdatedState(onCursorRight)
    val keySwipe by rememberUpdatedState(onKeySwipe)
    val popupChars = if (popupEnabled) keyData.popupChars.orEmpty() else emptyList()

    val shape = RoundedCornerShape(
        topStart = startCornerRadius, bottomStart = startCornerRadius,
        topEnd = endCornerRadius, bottomEnd = endCornerRadius,
    )
    val isCharKey = keyData.type == KeyType.CHAR || keyData.type == KeyType.SPACE
    val background = when {
        pressed.value -> theme.pressedBackground
        isCharKey && !keyData.useSpecialBackground -> theme.keyBackground
        else -> theme.surface
    }
    Box(
        outer
            .clip(shape)
            .background(background)
            .pointerInput(keyData.code, keyData.label) {
                val step = 12.dp.toPx()
                val swipe = 24.dp.toPx()
                val cell = 30.dp.toPx()
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    pressed.value = true
                    down(key)
                    feedback()
                    var longPressed = false
                    var cursorMoved = false
                    var dx = 0f
                    var dy = 0f
                    var stepDx = 0f
                    val chars = popupChars
                    val job: Job = scope.launch {
                        delay(400)
                        longPressed = true
                        when {
                            key.repeatable || key.type == KeyType.BACKSPACE -> while (true) {
                                press(key)
                                delay(50)
                            }
                            chars.isNotEmpty() -> popupIndex.intValue = (key.defaultPopupIndex ?: 0).coerceIn(0, chars.size - 1)
                            else -> longPress(key)
                        }
                    }
                    while (true) {
                        val event = awaitPointerEvent()
                        val change = event.changes.firstOrNull() ?: break
                        if (!change.pressed) break
                        val delta = change.positionChange()
                        dx += delta.x
                        dy += delta.y
                        if (popupIndex.intValue >= 0) {
                            // The selection follows the finger one cell per 30 dp.
                            val start = (key.defaultPopupIndex ?: 0).coerceIn(0, chars.size - 1)
                            popupIndex.intValue = (start + (dx / cell).toInt()).coerceIn(0, chars.size - 1)
                        } else if (key.type == KeyType.SPACE && !longPressed && (cursorMoved || abs(dx) > step)) {
                            cursorMoved = true
                            job.cancel()
                            stepDx += delta.x
                            while (stepDx >= step) { cursorRight(); stepDx -= step }
                            while (stepDx <= -step) { cursorLeft(); stepDx += step }
                        }
                        change.consume()
                    }
                    job.cancel()
                    pressed.value = false
                    up(key)
                    val selected = popupIndex.intValue
                    popupIndex.intValue = -1
                    when {
                        selected >= 0 -> {
                            val c = chars[selected]
                            press(key.copy(code = c[0].code, label = c))
                        }
                        cursorMoved || longPressed -> Unit
                        dy < -swipe && abs(dy) > abs(dx) -> if (key.hint != null) keySwipe(key) else swipeUp()
                        dy > swipe && abs(dy) > abs(dx) -> swipeDown()
                        else -> press(key)
                    }
                }
            },
        contentAlignment = labelAlignment.alignment,
    ) {
        val icon = keyData.icon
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
        if (hintEnabled && hint != null) {
            Text(
                hint,
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 4.dp),
                color = theme.hintColor,
                fontSize = AppTheme.KeyHintTextSize,
            )
        }
        if (popupIndex.intValue >= 0) {
            // The selector stands above the key.
            val lift = with(LocalDensity.current) { (keyHeight + 8.dp).roundToPx() }
            Popup(alignment = Alignment.TopCenter, offset = IntOffset(0, -lift)) {
                PopupSelector(popupChars, popupIndex.intValue, theme)
            }
        }
    }
}

/*
 * Draws a rounded, bordered, scrollable column that lists either pinyin segments or symbol
 * characters, and turns taps on them into callbacks. Segments win: any non-empty segments list
 * replaces the character list entirely. Each character row runs its own pointer loop. A touch
 * highlights the row on down, clears the highlight on any movement, and fires on release. A
 * non-touch pointer fires on release only. Every release calls onKeyPress with the character and
 * then onLongPress. A segment tap calls onSegmentSelect with its index and then onLongPress.
 */
package keyboard.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme

// 全角标点
val fullWidthPunctuation = listOf('，', '。', '？', '！', '、', '：', '；', '“', '”', '‘', '’', '…', '～', '·', '—', '《', '》', '（', '）')

/**
 * Same type as the punctuations parameter, so a caller can pass it in place of the full-width
 * default.
 */
val asciiSymbols = listOf('+', '-', '*', '/', '%', '#', '=', ':', ';', '(', ')', '[', ']', '{', '}', '<', '>', '&', '|', '\\', '^', '_', '~', '`', '@', ',', '?', '!')

/**
 * The opt-in covers the experimental overscroll API applied to the list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun T9PunctuationColumn(
    modifier: Modifier = Modifier,
    colors: ColorScheme,
    itemHeight: Dp = AppTheme.punctuationItemHeight,
    itemSpacing: Dp = AppTheme.punctuationItemSpacing,
    punctuations: List<Char> = fullWidthPunctuation,
    segments: List<String> = emptyList(),
    onKeyPress: (Char) -> Unit,
    onSegmentSelect: (Int) -> Unit = {},
    onLongPress: () -> Unit = {}   // 标点列点击后回调
) {
    val bgColor = colors.background
    val shape = RoundedCornerShape(AppTheme.cornerRadius)
    // The list state, fling behavior and overscroll effect are created here and handed together to
    // the LazyColumn, so scrolling uses the platform defaults.
    val lazyState = rememberLazyListState()
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val overscrollEffect = ScrollableDefaults.overscrollEffect()

    // 决定显示内容：如果有拼音 segments 则显示拼音列，否则显示标点列
    val showPinyin = segments.isNotEmpty()

    // Clipping comes before the background so the fill follows the rounded corners. The border
    // reuses the same shape so its outline matches.
    Box(modifier = modifier
        .clip(shape)
        .background(bgColor)
        .border(AppTheme.borderWidth, colors.borderColor, shape),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .overscroll(overscrollEffect),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            flingBehavior = flingBehavior,
            userScrollEnabled = true,
            state = lazyState,
            reverseLayout = false
        ) {
            // For example, segments ["ni", "hao"] give two rows, and tapping "hao" calls
            // onSegmentSelect(1) and then onLongPress.
            if (showPinyin) {
                itemsIndexed(segments) { idx, seg ->
                    PinyinSegmentItem(seg, itemHeight, colors, { onSegmentSelect(idx); onLongPress() })
                }
            } else {
                items(punctuations) { ch ->
                    PunctuationItem(ch, itemHeight, colors, onKeyPress, onLongPress)
                }
            }
        }
    }
}

@Composable
fun PunctuationItem(
    char: Char,
    itemHeight: Dp,
    colors: ColorScheme,
    onKeyPress: (Char) -> Unit,
    onLongPress: () -> Unit
) {
    // Per-row pressed flag. It survives recomposition and picks the pressed or normal background.
    val isPressed = remember { mutableStateOf(false) }
    // Only characters in this list get the extra start padding. Others, such as '《' from the
    // default list, are drawn without it.
    val isPunctuation = listOf('，', '。', '？', '！', '、', '：', '；', '"', '"', '…', '～', '·', '—').contains(char)

    val modifier = Modifier
        .fillMaxWidth()
        .height(itemHeight)
        .background(if (isPressed.value) colors.pressedBackground else colors.background)
        .pointerInput(char) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    val pressChange = event.changes.firstOrNull()
                    // The pointer type is read from the first change only. An event with no
                    // changes gives null and is handled as non-touch.
                    val isTouch = pressChange?.type == PointerType.Touch

                    // Non-touch pointers never set the highlight, and each release among the
                    // changes fires the callbacks. Continue skips the touch handling below.
                    if (!isTouch) {
                        event.changes.forEach { change ->
                            if (change.changedToUp()) {
                                isPressed.value = false
                                change.consumeAllChanges()
                                onKeyPress(char)
                                onLongPress()
                            }
                        }
                        continue
                    }

                    val downChange = event.changes.find { it.changedToDown() }
                    if (downChange != null) {
                        isPressed.value = true
                        // Consuming the down marks it as handled for other pointer handlers.
                        downChange.consumeAllChanges()
                    }

                    // Movement only clears the highlight. A finger that drags a few pixels and
                    // then lifts still triggers onKeyPress on release.
                    val move = event.changes.find { it.positionChange().getDistance() != 0f }
                    if (move != null) {
                        isPressed.value = false
                    }

                    val up = event.changes.find { it.changedToUp() }
                    // The order is fixed: onKeyPress always runs before onLongPress.
                    if (up != null) {
                        isPressed.value = false
                        up.consumeAllChanges()
                        onKeyPress(char)
                        onLongPress()
                    }
                }
            }
        }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = char.toString(),
            color = colors.textColor,
            fontSize = AppTheme.punctuationFontSize,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            modifier = if (isPunctuation) Modifier.padding(start = AppTheme.punctuationStartPadding) else Modifier
        )
    }
}

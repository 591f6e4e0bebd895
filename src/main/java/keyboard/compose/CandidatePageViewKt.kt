/*
 * Draws a candidate page as tall as the unified keyboard minus its bottom padding: a rounded box
 * with an optional column of pinyin segments beside a scrolling grid of candidates, and a
 * fixed-width column of function keys on its right. CandidatePageView owns one LazyListState and
 * hands it to CandidateGridList, which packs candidates into rows. The same state is scrolled by
 * the page-up and page-down actions and observed to call onLoadMore when the last rows come into
 * view. onBackspaceDown is passed to every candidate, every segment and both page keys. Each
 * tappable item keeps its own pressed flag and fires its click only when the pointer that went
 * down is released without the gesture being cancelled.
 */
package keyboard.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import engine.Candidate
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** Width of the candidate page's side columns (function keys, pinyin segments). */
internal val widthLargeDp = 56.dp

/** Gap between the candidate page's function keys. */
internal val paddingMediumDp = AppTheme.paddingMedium

/**
 * Shows one candidate as a single line of 18 sp text, centred in the full row height. The
 * background is transparent except while a finger is down on it, and onClick fires on release.
 */
@Composable
fun CandidateItem(
    candidate: Candidate,
    colors: ColorScheme,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions so the highlight is not lost on redraw; only the gesture loop
    // below writes it.
    val pressed = remember { mutableStateOf(false) }

    Box(
        modifier =
            modifier
                .fillMaxHeight()
                .background(
                    if (pressed.value) colors.pressedBackground else Color.Transparent,
                ).pointerInput(candidate.text) {
                    awaitEachGesture {
                        // requireUnconsumed = false lets the press start even if another handler
                        // has already consumed the down event, so the highlight still appears.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        pressed.value = true
                        // waitForUpOrCancellation returns null when the gesture is cancelled, for
                        // example when the finger leaves the item or the list consumes a drag to
                        // scroll. A scroll that starts on a candidate therefore clears the
                        // highlight without selecting the candidate.
                        val up = waitForUpOrCancellation()
                        pressed.value = false
                        // Only the pointer that began the gesture can complete it, so lifting a
                        // second finger does not trigger the click.
                        if (up != null && up.id == down.id) {
                            onClick()
                        }
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = candidate.text,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = colors.foreground,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Side column of page keys. CandidatePageView passes its onBackspace as onBackspaceUp, and
 * onBackspaceDown does nothing unless one is supplied.
 */
@Composable
fun CandidatePageFunctionKeys(
    onBackspaceUp: () -> Unit,
    onPageUp: () -> Unit,
    onPageDown: () -> Unit,
    onBack: () -> Unit,
    colors: ColorScheme,
    modifier: Modifier = Modifier,
    onBackspaceDown: () -> Unit = {},
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxHeight(),
    ) {
        // CandidateFunctionKeysContent returns content that is invoked here with this
        // BoxWithConstraints scope as its argument, so it is laid out against the height this
        // column was given.
        CandidateFunctionKeysContent(
            colors = colors,
            onBackspaceDown = onBackspaceDown,
            onBackspaceUp = onBackspaceUp,
            onPageUp = onPageUp,
            onPageDown = onPageDown,
            onBack = onBack,
        )(this)
    }
}

/**
 * onCandidateSelected receives an index into candidates, and onPinyinSegmentClick receives an
 * index into pinyinSegments. onLoadMore receives an offset and a count. expanded changes only the
 * radius of the candidate box's bottom-start corner.
 */
@Composable
fun CandidatePageView(
    candidates: List<Candidate>,
    pinyinSegments: List<String>,
    onCandidateSelected: (Int) -> Unit,
    onPinyinSegmentClick: (Int) -> Unit,
    onBackspace: () -> Unit,
    onPageUp: () -> Unit,
    onPageDown: () -> Unit,
    onBack: () -> Unit,
    onLoadMore: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onBackspaceDown: () -> Unit = {},
) {
    val colors = AppTheme.colors
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val isListScrolling = remember { mutableStateOf(false) }

    // Keyed on candidates.size as well as on the list state. Whenever more candidates arrive, the
    // observer restarts and checks the end condition against the new count.
    LaunchedEffect(listState, candidates.size) {
        // isListScrolling is written only by this observer here.
        // Near the end of the list (the last visible item among the last two), the next 20
        // candidates are asked for once, then not again for 200 ms.
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // totalItemsCount counts rows, not candidates. With 10 rows, the flag becomes true
            // once row 8 or 9 is the last visible one. An empty list never sets it, because
            // totalItems must be above zero.
            totalItems > 0 && lastVisibleIndex >= totalItems - 2
        }.distinctUntilChanged().collect { nearEnd ->
            if (nearEnd && candidates.isNotEmpty() && !isListScrolling.value) {
                isListScrolling.value = true
                // The offset is the number of candidates held so far, so with 40 loaded the call
                // is onLoadMore(40, 20).
                onLoadMore(candidates.size, 20)
                delay(200)
                isListScrolling.value = false
            }
        }
    }

    // 根据展开状态选择候选框左下角的圆角
    val bottomCornerRadius =
        if (expanded) {
            AppTheme.ToolbarIconSize
        } else {
            AppTheme.KeyRadius
        }

    // 候选视图高度：统一键盘高度减去底部预留
    val candidateViewHeight =
        AppTheme.effectiveUnifiedKeyboardHeight -
            AppTheme.effectiveBottomPadding

    // The single child Row below takes the whole fixed height through weight(1f), less its
    // KeyMarginSmall padding.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(candidateViewHeight)
                .background(colors.background),
        verticalArrangement = Arrangement.Top,
    ) {
        // 候选项和功能按钮

        // 定义候选框的圆角形状，用于裁剪 BoxWithConstraints
        val candidateShape =
            RoundedCornerShape(
                topStart = AppTheme.KeyRadius,
                topEnd = AppTheme.KeyRadius,
                bottomEnd = AppTheme.KeyRadius,
                bottomStart = bottomCornerRadius,
            )
        // Holds the clipped candidate box, which takes all width left over, then a small spacer,
        // then the function key column at widthLargeDp.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(AppTheme.KeyMarginSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 使用 BoxWithConstraints 获取可用空间
            BoxWithConstraints(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        // 先裁剪，再添加背景和边框，确保子元素不会超出圆角边界
                        .clip(candidateShape)
                        .background(colors.candidateBackground)
                        .border(
                            width = AppTheme.keyBorderWidth,
                            color = colors.candidateBorder,
                            shape = candidateShape,
                        ),
            ) {
                // The box content and the page keys share one listState, so paging scrolls the
                // same list that is on screen.
                // Pinyin segments (when there are any) on the left, the candidate grid beside them.
                val rowHeight = maxHeight / 4
                // rowHeight is a quarter of the box's maximum height, so four candidate rows or
                // four segment rows fill the box. A 200 dp box, for example, gives 50 dp rows.
                Row(modifier = Modifier.fillMaxSize()) {
                    if (pinyinSegments.isNotEmpty()) {
                        // Drawn only when there are segments; otherwise the grid takes the full
                        // width. The column scrolls with its own list state, so the page keys
                        // never move it.
                        PinyinSegmentColumn(
                            pinyinSegments,
                            rowHeight,
                            onPinyinSegmentClick,
                            colors,
                            modifier = Modifier.width(widthLargeDp).fillMaxHeight(),
                            onCollapse = onBackspaceDown,
                        )
                    }
                    // Given the shared listState, so the page keys and the load-more observer work
                    // with this grid's rows.
                    CandidateGridList(
                        candidates,
                        rowHeight,
                        onCandidateSelected,
                        listState,
                        colors,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        onBeforeSelect = onBackspaceDown,
                    )
                }
            }
            Spacer(modifier = Modifier.width(AppTheme.paddingSmall))
            // Runs onBackspaceDown first, then starts the scroll and calls onPageUp at once.
            // launch returns before the animation finishes, so onPageUp is not delayed by it.
            val pageUpAction = {
                onBackspaceDown()
                coroutineScope.launch {
                    // Back by one screen of rows.
                    val step = listState.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
                    // visibleItemsInfo counts partly visible rows too. With row 3 first and four
                    // rows visible, the target is -1, clamped to row 0.
                    listState.animateScrollToItem((listState.firstVisibleItemIndex - step).coerceAtLeast(0))
                }
                onPageUp()
            }
            // Same order as pageUpAction: onBackspaceDown, then the scroll is started, then
            // onPageDown is called without waiting for it.
            val pageDownAction = {
                onBackspaceDown()
                coroutineScope.launch {
                    // On by one screen of rows, clamped to the last row.
                    val step = listState.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
                    val maxIndex = (listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                    // With 10 rows, row 8 first and a step of 4, the target 12 is clamped to row
                    // 9. An empty list targets row 0.
                    listState.animateScrollToItem((listState.firstVisibleItemIndex + step).coerceAtMost(maxIndex))
                }
                onPageDown()
            }
            // The arguments are positional: onBackspace becomes onBackspaceUp, and the page
            // lambdas take the places of onPageUp and onPageDown, so the keys both scroll the grid
            // and notify the caller.
            CandidatePageFunctionKeys(
                onBackspace,
                pageUpAction,
                pageDownAction,
                onBack,
                colors,
                // 功能按钮固定宽度
                modifier = Modifier.width(widthLargeDp),
                onBackspaceDown = onBackspaceDown,
            )
        }
    }
}

/**
 * Packs candidates into rows and shows them in a LazyColumn driven by the caller's state. Each
 * lazy item is a whole row, so indices in state are row indices, not candidate indices.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CandidateGridList(
    candidates: List<Candidate>,
    height: Dp,
    onSelect: (Int) -> Unit,
    state: LazyListState,
    colors: ColorScheme,
    modifier: Modifier = Modifier,
    onBeforeSelect: () -> Unit = {},
) {
    val effect = ScrollableDefaults.overscrollEffect()
    // 将候选项分为多行显示（每行最多 4 个，或者每行显示约 16 个字符）
    val rows =
        remember(candidates) {
            // An empty list gives no rows, so nothing is drawn and the load-more check sees zero
            // items.
            if (candidates.isEmpty()) {
                emptyList()
            } else {
                val list = ArrayList<CandidateRowData>()
                var startAt = 0
                // Greedy packing: a row takes at most 4 candidates, each costing its text length
                // plus 1. It stops before a candidate that would push the total past 16, but only
                // once 2 are already in the row, so the first two always share a row however long
                // they are. Example: lengths 6, 6, 6 and 1 cost 7, 7, 7 and 2. The first row takes
                // two (14, since adding another would make 21), and the second row takes the
                // remaining two (9).
                while (startAt < candidates.size) {
                    val rowItems = ArrayList<Candidate>()
                    var sumTotalLength = 0
                    // The second test stops at the end of the list, so the last row can hold fewer
                    // than two candidates.
                    while (rowItems.size < 4 && rowItems.size + startAt < candidates.size) {
                        val current = candidates[rowItems.size + startAt]
                        val contentLength = current.text.length + 1
                        if (rowItems.isNotEmpty() && sumTotalLength + contentLength > 16 && rowItems.size >= 2) {
                            break
                        }
                        rowItems.add(current)
                        sumTotalLength += contentLength
                    }
                    // Every row holds at least one candidate, so startAt always advances and the
                    // loop ends. startAt is the full-list index of the row's first candidate.
                    list.add(CandidateRowData(rowItems, startAt))
                    startAt += rowItems.size
                }
                list
            }
        }

    // 我们接收外部的 state 而不是重新 rememberLazyListState

    // 使用 LazyColumn，并处理 overscroll
    LazyColumn(
        modifier =
            modifier.overscroll(effect),
        state = state,
        verticalArrangement = Arrangement.Top,
        flingBehavior = ScrollableDefaults.flingBehavior(),
    ) {
        // No explicit keys are given, so rows are identified by position. The row list is rebuilt
        // whenever the candidates list changes.
        items(rows) { row ->
            CandidateRow(
                row.candidates,
                row.startIndex,
                height,
                onSelect,
                colors,
                onBeforeSelect,
            )
        }
    }
}

/**
 * Draws one row at the given height. Each candidate gets an equal share of the width through
 * weight(1f), so two candidates split the row in halves and four in quarters, whatever their text
 * lengths.
 */
@Composable
fun CandidateRow(
    candidates: List<Candidate>,
    startIndex: Int,
    height: Dp,
    onSelect: (Int) -> Unit,
    colors: ColorScheme,
    onBeforeSelect: () -> Unit = {},
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        candidates.forEachIndexed { index, candidate ->
            val itemIndex = startIndex + index
            // itemIndex is the candidate's position in the full list; for example, the second item
            // of a row starting at 6 is 7. The action is built from onBeforeSelect, onSelect, that
            // index and 1, and is rebuilt only when one of those three keys changes.
            val onClick =
                remember(onBeforeSelect, onSelect, itemIndex) {
                    SequencedAction(onBeforeSelect, onSelect, itemIndex, 1)
                }
            CandidateItem(
                candidate = candidate,
                colors = colors,
                onClick = onClick,
                modifier =
                    Modifier
                        .weight(1f),
            )
        }
    }
}

/**
 * A rounded key showing a 24 dp drawable. It is clipped to the key shape before its background and
 * border are drawn, and it uses the same press-and-release handling as CandidateItem, restarted
 * when icon changes.
 */
@Composable
fun FunctionKeyButton(
    icon: Int,
    contentDescription: String,
    colors: ColorScheme,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pressed = remember { mutableStateOf(false) }
    val buttonShape = RoundedCornerShape(AppTheme.KeyRadius)
    Box(
        modifier =
            modifier
                .clip(buttonShape)
                .background(
                    if (pressed.value) colors.pressedBackground else colors.keyBackground,
                ).border(
                    width = AppTheme.keyBorderWidth,
                    color = colors.keyBorder,
                    shape = buttonShape,
                ).pointerInput(icon) {
                    awaitEachGesture {
                        val down = awaitFirstDown(requireUnconsumed = false)
                        pressed.value = true
                        val up = waitForUpOrCancellation()
                        pressed.value = false
                        if (up != null && up.id == down.id) {
                            onClick()
                        }
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = colors.foreground,
        )
    }
}

/**
 * Same key as FunctionKeyButton but with 16 sp text instead of an icon. Its gesture loop is
 * restarted when text changes.
 */
@Composable
fun FunctionKeyTextButton(
    text: String,
    colors: ColorScheme,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pressed = remember { mutableStateOf(false) }
    val buttonShape = RoundedCornerShape(AppTheme.KeyRadius)
    Box(
        modifier =
            modifier
                .clip(buttonShape)
                .background(
                    if (pressed.value) colors.pressedBackground else colors.keyBackground,
                ).border(
                    width = AppTheme.keyBorderWidth,
                    color = colors.keyBorder,
                    shape = buttonShape,
                ).pointerInput(text) {
                    awaitEachGesture {
                        val down = awaitFirstDown(requireUnconsumed = false)
                        pressed.value = true
                        val up = waitForUpOrCancellation()
                        pressed.value = false
                        if (up != null && up.id == down.id) {
                            onClick()
                        }
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colors.foreground,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Scrolls the pinyin segments with a list state of its own. Each row has the same height as a
 * candidate row, so the two columns line up.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PinyinSegmentColumn(
    segments: List<String>,
    height: Dp,
    onSelect: (Int) -> Unit,
    colors: ColorScheme,
    modifier: Modifier = Modifier,
    onCollapse: () -> Unit = {},
) {
    val effect = ScrollableDefaults.overscrollEffect()
    val listState = rememberLazyListState()

    LazyColumn(
        modifier =
            modifier
                .overscroll(effect),
        state = listState,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = ScrollableDefaults.flingBehavior(),
    ) {
        // Each segment's action is built from onCollapse, onSelect, the segment's index and 1, and
        // it is not remembered, so it is created again whenever the item recomposes.
        itemsIndexed(segments) { index, text ->
            PinyinSegmentItem(
                text = text,
                height = height,
                colors = colors,
                onClick =
                    SequencedAction(
                        onCollapse,
                        onSelect,
                        index,
                        1,
                    ),
            )
        }
    }
}

/**
 * One segment cell filling the column width at the given height. It has the same
 * transparent-until-pressed background and release-to-click handling as CandidateItem, keyed on
 * its text.
 */
@Composable
fun PinyinSegmentItem(
    text: String,
    height: Dp,
    colors: ColorScheme,
    onClick: () -> Unit,
) {
    val pressed = remember { mutableStateOf(false) }

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    if (pressed.value) colors.pressedBackground else Color.Transparent,
                ).pointerInput(text) {
                    awaitEachGesture {
                        val down = awaitFirstDown(requireUnconsumed = false)
                        pressed.value = true
                        val up = waitForUpOrCancellation()
                        pressed.value = false
                        if (up != null && up.id == down.id) {
                            onClick()
                        }
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colors.foreground,
            fontSize = AppTheme.ButtonTextSize,
            textAlign = TextAlign.Center,
        )
    }
}

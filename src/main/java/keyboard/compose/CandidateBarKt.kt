/*
 * Renders a keyboard candidate strip: a horizontally scrolling row of tappable candidates, then a
 * thin divider, then an arrow button. CandidateBar reads the theme once per composition and passes
 * the colour scheme to each CandidateItem. Each CandidateItem draws one candidate's text and
 * forwards taps and long presses. Choices are reported only through the callbacks. The arrow's
 * icon, label and action all follow isExpanded, so the caller decides which state is shown.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.IconDrawableIds
import app.resources2.StringIds
import engine.Candidate
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme
import keyboard.theme.KeyboardTheme

/**
 * Compose 候选栏
 */
@Composable
fun CandidateBar(
    candidates: List<Candidate>,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    onCandidateSelected: (Candidate) -> Unit,
    onExpandClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onCandidateLongPress: () -> Unit = {}
) {
    val dark = AppTheme.isDarkTheme()
    // The cast requires LocalHighContrast to hold a Boolean. In this file, high contrast only
    // lowers the divider's alpha to 0.4.
    val hc = KeyboardTheme.LocalHighContrast.current as Boolean
    val colors = AppTheme.colorScheme()
    // Scroll state is remembered across recompositions so the effect below can move it back to the
    // start.
    val lazyListState = rememberLazyListState()

    // 高亮候选项 key
    val highlightedKey = remember { mutableStateOf<Any?>(null) }
    // 候选更新时重置高亮并滚回首项
    LaunchedEffect(candidates) {
        highlightedKey.value = candidates.firstOrNull()
        // The effect is keyed on the candidate list, so it reruns whenever a different list
        // arrives. For example, after swiping to item 20, a new three-item list still opens at
        // item 0 rather than partway along.
        lazyListState.scrollToItem(0)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(AppTheme.candidateBarHeight)
            .background(colors.background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 候选列表 (LazyRow) — no scrollbar, swipe only
        LazyRow(
            state = lazyListState,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No key is given, so items are tracked by position. The same candidate at a new index
            // counts as a different item.
            items(candidates) { candidate ->
                CandidateItem(
                    candidate = candidate,
                    colors = colors,
                    onClick = {
                        onCandidateSelected(candidate)
                    },
                    onLongClick = onCandidateLongPress
                )
            }
        }

        // Vertical divider
        val dividerAlpha = if (hc) .4f else 1f
        // copy(alpha) replaces the colour's own alpha. In light mode without high contrast, the
        // 0x99 alpha becomes 1.0, so the divider is opaque.
        val dividerColor = if (dark) Color(0xFF363F4D) else Color(0x99929496)
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(17.45.dp)
                .background(dividerColor.copy(alpha = dividerAlpha))
        )

        // Expand / collapse arrow button
        Box(
            modifier = Modifier
                .clickable(onClick = if (isExpanded) onCloseClick else onExpandClick)
                .padding(start = 7.27.dp, end = 23.64.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The painter, description and click handler each switch on isExpanded, so the arrow
            // always offers the opposite action.
            Icon(
                painter = painterResource(if (isExpanded) IconDrawableIds.ic_candidate_close else IconDrawableIds.ic_candidate_expand),
                contentDescription = stringResource(if (isExpanded) StringIds.candidate_close else StringIds.candidate_expand),
                tint = colors.iconTint,
                modifier = Modifier.size(21.8.dp)
            )
        }
    }
}

/**
 * combinedClickable needs the experimental opt-in. Long presses on every item call the same
 * onLongClick, without the candidate.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CandidateItem(
    candidate: Candidate,
    colors: ColorScheme,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {}
) {
    // Small rounded corners, no fill on idle
    val shape = RoundedCornerShape(4.dp)

    // Clipping before the clickable keeps the press ripple inside the 4 dp rounded shape. Because
    // padding comes after the clickable, the padded area is tappable too.
    Box(
        modifier = Modifier
            .height(36.dp)
            .clip(shape)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text has no maxLines, so a long candidate widens its item and the row scrolls
        // further.
        Text(
            text = candidate.text,
            fontSize = 18.sp,
            color = colors.textColor
        )
    }
}

/*
 * Builds a full-height emoji and kaomoji picker whose top tab bar chooses which of two horizontal
 * pagers fills the middle area, with one page per category, and which category bar sits at the
 * bottom. Swiping a pager and tapping a category icon stay in step. Settled pages write the
 * selected category, and selection changes scroll the pager and the icon row. The emoji category
 * lives in the shared settings object, while the kaomoji category and the active tab are local
 * state. Every tab switch, category tap, back tap and backspace tap calls onDelete first. A pick
 * goes through RecentPicksRecorder before reaching the caller.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.ModifierUtils
import app.keyboard.layout.KeyboardSettings
import com.mi.ime.R.drawable as IconDrawableIds
import com.mi.ime.R.string as StringIds
import kaomoji.ChoiceItem
import kaomoji.EmojiLists
import kaomoji.KaomojiLists
import kaomoji.RecentItemsStore
import kaomoji.ToggleItem
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Full-height emoji / kaomoji keyboard panel.
 *
 * Tabs: "Emoji" at the top switches between emoji categories and kaomojis.
 *
 * Emoji layout:
 *   EmojiTopTabBar  — 44 dp (Emoji | Kaomoji tab switcher)
 *   scrollable grid — fills remaining space
 *   EmojiBottomBar  — 52 dp (category icons + back + backspace)
 *
 * Kaomoji layout: same structure, with KaomojiBottomBar.
 */
@Composable
fun EmojiKeyboard(
    state: KeyboardSettings,
    onEmojiClick:     (String) -> Unit,
    onBackClick:      () -> Unit,
    onBackspaceClick: () -> Unit,
    onDelete: () -> Unit = {},
    modifier:         Modifier = Modifier,
) {
    AppTheme.observeTheme()
    val colors = AppTheme.colors
    // Category taps arrive in plain click callbacks, which cannot suspend, so this scope is what
    // lets them run the pager's suspending animateScrollToPage.
    val coroutineScope = rememberCoroutineScope()
    // 0 = Emoji tab, 1 = Kaomoji tab
    val topTabIndex = remember { mutableIntStateOf(0) }

    // ── Emoji state ───────────────────────────────────────────────────────────
    val emojiCategories     = remember {
        // The order of this list is the page order of the emoji pager and of the bottom icon row.
        // indexOf on it maps a category to its page, so for example FOOD is page 4.
        listOf(
            ChoiceItem.RECENT,
            ChoiceItem.SMILEYS,
            ChoiceItem.PEOPLE,
            ChoiceItem.NATURE,
            ChoiceItem.FOOD,
            ChoiceItem.TRAVEL,
            ChoiceItem.ACTIVITIES,
            ChoiceItem.OBJECTS,
            ChoiceItem.SYMBOLS,
            ChoiceItem.FLAGS,
        )
    }
    // The kaomoji pages and icons follow the declaration order of ToggleItem's entries.
    val kaomojiCategories   = remember { ToggleItem.entries }
    // The emoji category is read and written through the settings object's value holder rather
    // than local state, so a change made elsewhere reaches the effect below and moves the pager.
    val selectedEmojiCategory   = state.selectedItem
    // The kaomoji category is held only by remember, so it starts at RECENT each time this
    // composable enters composition.
    val selectedKaomojiCategory = remember { mutableStateOf(ToggleItem.RECENT) }

    // Start each pager at the current selection, or at the first page if it is not listed
    val initialEmojiPage = emojiCategories.indexOf(selectedEmojiCategory.value).takeIf { it >= 0 } ?: 0
    val emojiPagerState = rememberPagerState(
        initialPage = initialEmojiPage,
        pageCount   = { emojiCategories.size },
    )
    val initialKaomojiPage = kaomojiCategories.indexOf(selectedKaomojiCategory.value).takeIf { it >= 0 } ?: 0
    val kaomojiPagerState = rememberPagerState(
        initialPage = initialKaomojiPage,
        pageCount   = { kaomojiCategories.size },
    )

    // Runs again whenever the emoji category value changes, whether a category tap or an outside
    // writer changed it. It scrolls the pager only when the pager is not already on that page.
    // Selecting RECENT also forces the Emoji tab and puts the kaomoji side back on RECENT at its
    // first page.
    LaunchedEffect(selectedEmojiCategory.value) {
        val page = emojiCategories.indexOf(selectedEmojiCategory.value)
        if (page >= 0 && emojiPagerState.currentPage != page)
            emojiPagerState.animateScrollToPage(page)
        if (selectedEmojiCategory.value == ChoiceItem.RECENT) {
            topTabIndex.intValue = 0
            if (selectedKaomojiCategory.value != ToggleItem.RECENT) {
                selectedKaomojiCategory.value = ToggleItem.RECENT
                kaomojiPagerState.scrollToPage(0)
            }
        }
    }
    // Once a swipe settles, the category of the new page is written back. Take a settle on page 3:
    // NATURE is written, the effect above sees currentPage already equal to 3, and it does not
    // animate, so the two effects do not loop. The inequality check skips the write when nothing
    // changed.
    LaunchedEffect(emojiPagerState) {
        snapshotFlow { emojiPagerState.settledPage }.collect { page ->
            val item = emojiCategories[page]
            if (selectedEmojiCategory.value != item) selectedEmojiCategory.value = item
        }
    }
    // This is the kaomoji counterpart. It writes without an equality check, which is harmless
    // because this state is local and nothing but composition reads it.
    LaunchedEffect(kaomojiPagerState) {
        snapshotFlow { kaomojiPagerState.settledPage }.collect { page ->
            selectedKaomojiCategory.value = kaomojiCategories[page]
        }
    }

    // ── Layout ────────────────────────────────────────────────────────────────
    // The page area is the panel height minus the top tab bar (44 dp) and the bottom bar (52 dp).
    val keyboardHeight = (AppTheme.maxHeight() - AppTheme.topBarHeight).dp
    // Take a maxHeight of 300 and a topBarHeight of 40: the panel is 260 dp and the pager area is
    // 260 − 44 − 52 = 164 dp.
    val pageHeight = keyboardHeight - 44.dp - 52.dp

    // The fixed height here together with the fixed heights of the tab bar, the pager box and the
    // bottom bar make the three parts add up exactly to keyboardHeight.
    Column(
        modifier             = modifier
            .fillMaxWidth()
            .height(keyboardHeight)
            .background(colors.background),
        verticalArrangement  = Arrangement.Top,
    ) {
        // The tab index is stored as 0 or 1, the same values TabItem uses to choose its selected
        // style.
        EmojiTopTabBar(
            selectedIndex = topTabIndex.intValue,
            onTabClick    = { index ->
                onDelete()
                topTabIndex.intValue = index
            },
            colors        = colors,
        )

        // Content and bottom bar depend on which top tab is active
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(pageHeight),
        ) {
            // Only the active tab's pager is composed. Both pager states are remembered above this
            // branch, so each side keeps its page while the other is shown.
            if (topTabIndex.intValue == 0) {
                HorizontalPager(
                    state    = emojiPagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    EmojiScrollableGrid(
                        category     = emojiCategories[page],
                        // The pick is recorded in the recent emojis before it is typed.
                        onEmojiClick = remember(onEmojiClick, onBackClick) {
                            // The last argument is 0 here and 1 on the kaomoji pager, matching the
                            // topTabIndex values for the two tabs. The recorder is rebuilt only
                            // when onEmojiClick or onBackClick changes.
                            RecentPicksRecorder(onDelete, onEmojiClick, state, onBackClick, 0)
                        },
                        colors       = colors,
                    )
                }
            } else {
                HorizontalPager(
                    state    = kaomojiPagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    KaomojiScrollableGrid(
                        category       = kaomojiCategories[page],
                        onKaomojiClick = remember(onEmojiClick, onBackClick) {
                            // This is the same recorder setup as on the emoji pager, with 1 passed
                            // as the last argument.
                            RecentPicksRecorder(onDelete, onEmojiClick, state, onBackClick, 1)
                        },
                        colors         = colors,
                    )
                }
            }
        }

        if (topTabIndex.intValue == 0) {
            // A category tap writes the shared selection and then animates the pager. Tapping
            // FOOD, for example, sets the value and scrolls to page 4, and the effect keyed on the
            // value also checks the page. A category missing from the list has an index of -1 and
            // causes no scroll.
            EmojiBottomBar(
                categories       = emojiCategories,
                selectedCategory = selectedEmojiCategory.value,
                onSelect         = { category ->
                    onDelete()
                    state.selectedItem.value = category
                    coroutineScope.launch {
                        val page = emojiCategories.indexOf(category)
                        if (page >= 0) emojiPagerState.animateScrollToPage(page)
                    }
                },
                onBackClick      = {
                    onDelete()
                    onBackClick()
                },
                onBackspaceClick = {
                    onDelete()
                    onBackspaceClick()
                },
                colors           = colors,
            )
        } else {
            // Kaomoji selection updates only the local state before scrolling its own pager. It
            // does not touch the shared settings, so the emoji side keeps its category.
            KaomojiBottomBar(
                categories       = kaomojiCategories,
                selectedCategory = selectedKaomojiCategory.value,
                onSelect         = { category ->
                    onDelete()
                    selectedKaomojiCategory.value = category
                    coroutineScope.launch {
                        val page = kaomojiCategories.indexOf(category)
                        if (page >= 0) kaomojiPagerState.animateScrollToPage(page)
                    }
                },
                onBackClick      = {
                    onDelete()
                    onBackClick()
                },
                onBackspaceClick = {
                    onDelete()
                    onBackspaceClick()
                },
                colors           = colors,
            )
        }
    }
}

/**
 * This is a Modifier extension so the rounded clip can sit inside a modifier chain. It passes the
 * receiver as the second argument to ModifierUtils.roundedClip.
 */
private fun Modifier.roundedClip(radius: Float): Modifier = ModifierUtils.roundedClip(radius, this)

// ── Top tab bar (Emoji | Kaomoji) ─────────────────────────────────────────────

/**
 * Top tab bar with two pill-style tabs: "Emoji" and "Kaomoji".
 */
@Composable
private fun EmojiTopTabBar(
    selectedIndex: Int,
    onTabClick:    (Int) -> Unit,
    colors:        ColorScheme,
) {
    // The outer row takes the full 44 dp height and centers the pill group both ways. The inner
    // row draws the rounded container behind the two tabs.
    Row(
        modifier          = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment   = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .background(colors.dividerColor, RoundedCornerShape(20.dp))
                .padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment     = Alignment.Top,
        ) {
            TabItem(
                label    = stringResource(StringIds.emoji_tab),
                selected = selectedIndex == 0,
                onClick  = { onTabClick(0) },
                colors   = colors,
            )
            Spacer(Modifier.width(4.dp))
            TabItem(
                label    = stringResource(StringIds.emoji_kaomoji_tab),
                selected = selectedIndex == 1,
                onClick  = { onTabClick(1) },
                colors   = colors,
            )
        }
    }
}

/**
 * The modifier order matters: the clip comes before the background and clickable, so both the fill
 * and the press ripple follow the 16 dp corners. The padding comes last, so it lies inside the tap
 * area.
 */
@Composable
private fun TabItem(
    label:    String,
    selected: Boolean,
    onClick:  () -> Unit,
    colors:   ColorScheme,
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (selected) colors.activeBackground else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text       = label,
            color      = if (selected) colors.textColor else colors.hintColor,
            fontSize   = 14.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        )
    }
}

// ── Bottom category bar (emoji) ───────────────────────────────────────────────

@Composable
private fun EmojiBottomBar(
    categories:       List<ChoiceItem>,
    selectedCategory: ChoiceItem,
    onSelect:         (ChoiceItem) -> Unit,
    onBackClick:      () -> Unit,
    onBackspaceClick: () -> Unit,
    colors:           ColorScheme,
) {
    // The icon row has its own scroll state, and this effect scrolls the selected icon into view
    // whenever the selection changes, including changes caused by swiping the pager. An index of
    // -1 skips the scroll.
    val listState = rememberLazyListState()
    LaunchedEffect(selectedCategory) {
        val idx = categories.indexOf(selectedCategory)
        if (idx >= 0) listState.animateScrollToItem(idx)
    }
    Row(
        modifier          = Modifier.fillMaxWidth().height(52.dp).background(colors.background).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back key is a 44 dp square filled with highlightColor and carrying a white icon. The
        // rounded clip comes before the clickable, so the ripple stays inside the corners.
        Box(
            modifier = Modifier.size(44.dp).roundedClip(8f).background(colors.highlightColor).clickable(onClick = onBackClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter            = painterResource(IconDrawableIds.ic_nav_back),
                contentDescription = stringResource(StringIds.nav_back),
                modifier           = Modifier.size(24.dp),
                tint               = Color.White,
            )
        }
        Spacer(Modifier.width(8.dp))
        // The weight of 1 makes the icon row take whatever width the two 44 dp keys and the 8 dp
        // spacers leave, and it scrolls when the icons do not fit.
        LazyRow(
            modifier            = Modifier.weight(1f),
            state               = listState,
            contentPadding      = PaddingValues(horizontal = 6.dp),
            verticalAlignment   = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(categories) { category ->
                CategoryIcon(
                    category = category,
                    selected = category == selectedCategory,
                    onClick  = { onSelect(category) },
                    colors   = colors,
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        BackspaceButton(onClick = onBackspaceClick, colors = colors)
    }
}

// ── Backspace button ──────────────────────────────────────────────────────────

@Composable
private fun BackspaceButton(onClick: () -> Unit, colors: ColorScheme) {
    val isPressed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // This holds the repeating job of the current press so the release code can cancel the same
    // job it started.
    val active = remember { mutableStateOf<Job?>(null) }
    Box(
        modifier = Modifier
            .size(44.dp)
            .roundedClip(8f)
            .background(if (isPressed.value) colors.pressedBackground else colors.cardBackground)
            .pointerInput(Unit) {
                // Each press runs onClick at once and, while held, repeats it after 400 ms every
                // 50 ms. Releasing or cancelling the press cancels the repeating job. isPressed
                // drives the darker background for as long as the finger is down.
                detectTapGestures(
                    onPress = {
                        isPressed.value = true
                        active.value = scope.launch {
                            // If a press is held for 600 ms, onClick runs at about 0, 400, 450,
                            // 500, 550 and 600 ms, six calls in all, before the cancel stops the
                            // loop at its next delay.
                            onClick()
                            delay(400)
                            while (true) {
                                onClick()
                                delay(50)
                            }
                        }
                        tryAwaitRelease()
                        active.value?.cancel()
                        active.value = null
                        isPressed.value = false
                    },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter            = painterResource(IconDrawableIds.ic_key_backspace),
            contentDescription = stringResource(StringIds.key_backspace),
            modifier           = Modifier.size(24.dp),
            tint               = colors.textColor,
        )
    }
}

/**
 * Each category shows its label as 22 sp text in a 40 dp tile. Only the selected tile gets
 * toggledCardBackground.
 */
@Composable
private fun CategoryIcon(
    category: ChoiceItem,
    selected: Boolean,
    onClick: () -> Unit,
    colors: ColorScheme,
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .roundedClip(10f)
            .background(if (selected) colors.toggledCardBackground else Color.Transparent)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text      = category.label,
            fontSize  = 22.sp,
        )
    }
}

// ── Emoji page ────────────────────────────────────────────────────────────────

@Composable
private fun EmojiCell(emoji: String, onClick: () -> Unit) {
    // The aspect ratio of 1 makes each cell as tall as its column is wide, so the grid rows are
    // square.
    Box(
        modifier         = Modifier.aspectRatio(1f).roundedClip(8f).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text      = emoji,
            fontSize  = 26.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun EmojiScrollableGrid(
    category:     ChoiceItem,
    onEmojiClick: (String) -> Unit,
    colors:       ColorScheme,
) {
    // The list is worked out once per category while this page stays composed. For RECENT it is a
    // list taken from the store when the page is first built, so picks made while the page is
    // shown do not appear until the page is built again.
    val emoji = remember(category) {
        if (category == ChoiceItem.RECENT) RecentItemsStore.recentEmojis.toList()
        else EmojiLists.forItem(category)
    }
    val noRecentText = stringResource(StringIds.emoji_no_recent)
    val noEmojiText  = stringResource(StringIds.emoji_no_emoji)

    // An empty list shows a centered hint instead of a grid. The RECENT page uses the no-recent
    // text and any other category uses the no-emoji text.
    if (emoji.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text     = if (category == ChoiceItem.RECENT) noRecentText else noEmojiText,
                color    = colors.hintColor,
                fontSize = 14.sp,
            )
        }
    } else {
        // The grid has eight fixed columns, so the cell width comes from the page width minus 16
        // dp of horizontal padding and seven 2 dp gaps.
        LazyVerticalGrid(
            columns              = GridCells.Fixed(8),
            modifier             = Modifier.fillMaxSize(),
            contentPadding       = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement  = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            items(emoji) { e -> EmojiCell(emoji = e, onClick = { onEmojiClick(e) }) }
        }
    }
}

// ── Kaomoji category bar ──────────────────────────────────────────────────────

@Composable
private fun KaomojiCategoryIcon(
    category: ToggleItem,
    selected: Boolean,
    onClick: () -> Unit,
    colors: ColorScheme,
) {
    // This matches CategoryIcon but takes a ToggleItem, so the kaomoji bar uses the same tile
    // size, selection color and 22 sp label.
    Box(
        modifier = Modifier
            .size(40.dp)
            .roundedClip(10f)
            .background(if (selected) colors.toggledCardBackground else Color.Transparent)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text      = category.label,
            fontSize  = 22.sp,
        )
    }
}

// ── Kaomoji page ──────────────────────────────────────────────────────────────

@Composable
private fun KaomojiScrollableGrid(
    category:      ToggleItem,
    onKaomojiClick: (String) -> Unit,
    colors:        ColorScheme,
) {
    // The when has no else branch, so it must cover every ToggleItem entry. A new entry needs a
    // branch here before the code compiles. RECENT takes a list from the store, and every other
    // entry maps to one fixed list.
    val kaomojis = remember(category) {
        when (category) {
            ToggleItem.RECENT      -> RecentItemsStore.recentKaomojis.toList()
            ToggleItem.HAPPY       -> KaomojiLists.happyFaces
            ToggleItem.LOVE        -> KaomojiLists.loveFaces
            ToggleItem.CRYING      -> KaomojiLists.cryingFaces
            ToggleItem.ANGRY       -> KaomojiLists.angryFaces
            ToggleItem.SURPRISED   -> KaomojiLists.surprisedFaces
            ToggleItem.HUGGING     -> KaomojiLists.huggingFaces
            ToggleItem.CAT         -> KaomojiLists.catFaces
            ToggleItem.SLEEPING    -> KaomojiLists.sleepingFaces
            ToggleItem.SHRUGGING   -> KaomojiLists.shrugFaces
        }
    }
    val noRecentText   = stringResource(StringIds.emoji_no_recent)
    val noKaomojiText  = stringResource(StringIds.emoji_no_kaomoji)

    // With an empty list, RECENT shows the no-recent hint and any other category shows the
    // no-kaomoji hint.
    if (kaomojis.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text     = if (category == ToggleItem.RECENT) noRecentText else noKaomojiText,
                color    = colors.hintColor,
                fontSize = 14.sp,
            )
        }
    } else {
        // Four columns leave room for kaomoji strings, which are wider than single emojis, and the
        // 8 dp row gaps separate their lines.
        LazyVerticalGrid(
            columns              = GridCells.Fixed(4),
            modifier             = Modifier.fillMaxSize(),
            contentPadding       = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement  = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(kaomojis) { k -> kaomojiCell(kaomoji = k, onClick = { onKaomojiClick(k) }, colors = colors) }
        }
    }
}

@Composable
private fun kaomojiCell(kaomoji: String, onClick: () -> Unit, colors: ColorScheme) {
    // The padding comes after the clickable, so the 8 dp vertical margin lies inside the tap area
    // and the rounded ripple. There is no aspect ratio, so the cell height follows the text.
    Box(
        modifier         = Modifier.roundedClip(8f).clickable(onClick = onClick).padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text      = kaomoji,
            color     = colors.textColor,
            fontSize  = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

// ── Kaomoji bottom category bar ───────────────────────────────────────────────

@Composable
private fun KaomojiBottomBar(
    categories:       List<ToggleItem>,
    selectedCategory: ToggleItem,
    onSelect:         (ToggleItem) -> Unit,
    onBackClick:      () -> Unit,
    onBackspaceClick: () -> Unit,
    colors:           ColorScheme,
) {
    // This keeps the selected kaomoji icon in view, the same way the emoji bar does, whenever the
    // selection changes from a tap or a swipe.
    val listState = rememberLazyListState()
    LaunchedEffect(selectedCategory) {
        val idx = categories.indexOf(selectedCategory)
        if (idx >= 0) listState.animateScrollToItem(idx)
    }
    Row(
        modifier          = Modifier.fillMaxWidth().height(52.dp).background(colors.background).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(44.dp).roundedClip(8f).background(colors.highlightColor).clickable(onClick = onBackClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter            = painterResource(IconDrawableIds.ic_nav_back),
                contentDescription = stringResource(StringIds.nav_back),
                modifier           = Modifier.size(24.dp),
                tint               = Color.White,
            )
        }
        Spacer(Modifier.width(8.dp))
        // The weighted row fills the space between the back key and the backspace key. Its items
        // come from ToggleItem's declaration order, the same order the kaomoji pager uses.
        LazyRow(
            modifier            = Modifier.weight(1f),
            state               = listState,
            contentPadding      = PaddingValues(horizontal = 6.dp),
            verticalAlignment   = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(categories) { category ->
                KaomojiCategoryIcon(
                    category = category,
                    selected = category == selectedCategory,
                    onClick  = { onSelect(category) },
                    colors   = colors,
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // The backspace key here is the same component as on the emoji bar, so it has the same
        // press-and-hold repeat timing.
        BackspaceButton(onClick = onBackspaceClick, colors = colors)
    }
}

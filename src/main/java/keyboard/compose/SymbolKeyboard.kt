/*
 * Lays out the symbol panel from a CandidateList's selected tab, input mode and keep-open flag,
 * and reads them so that any change recomposes the panel. A tap on a symbol gives feedback first.
 * pickSymbol then updates and saves the recent list, types the symbol through ActionDispatcher and
 * calls back to leave unless keep-open is on. The bottom bar's buttons write the same state
 * holders that the panel reads, so a mode or keep-open toggle is seen by the next pick.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ai.screen.ActionDispatcher
import app.ime.ui2.ModifierUtils
import app.keyboard.layout.CandidateList
import com.mi.ime.R
import kaomoji.InputMode
import kaomoji.RecentItemsStore
import kaomoji.SymbolTable
import kaomoji.TabItem
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme

/**
 * The symbol panel: a column of tabs, the symbols of the selected tab four to a row, and a bottom
 * bar with back, the input mode (as typed, full width, half width), keep-open and backspace.
 * [symbolList] holds the panel's state; [onSymbolClick] types a symbol, [onSelectionKey] goes back
 * to the keyboard, [onDelete] deletes, [onEnter] gives the key feedback of each tap.
 */
@Composable
fun SymbolKeyboard(
    symbolList: CandidateList,
    onSymbolClick: (String) -> Unit,
    onSelectionKey: () -> Unit,
    onDelete: () -> Unit,
    onEnter: () -> Unit,
    shiftedState: Boolean = false,
    modifier: Modifier = Modifier,
) {
    AppTheme.observeTheme()
    val colors = AppTheme.colors
    // Reading .value here subscribes the panel, so selecting a tab or changing the mode recomposes
    // it.
    val tab = symbolList.selectedTab.value
    val inputMode = symbolList.inputMode.value
    // The recent tab is read again each time it is selected, so a symbol picked a moment ago shows.
    val symbols = remember(tab) { SymbolTable.symbols(tab) }
    // Half the screen height minus the top bar: on an 800 dp tall screen, 400 − 44 = 356 dp.
    val keyboardHeight = (AppTheme.maxHeight() - AppTheme.topBarHeight).dp

    Column(modifier.fillMaxWidth().height(keyboardHeight).background(colors.background)) {
        // The tab column and the grid take all the height left above the 52 dp bottom bar.
        Row(Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(Modifier.width(64.dp).fillMaxHeight()) {
                items(TabItem.entries) { item ->
                    Box(
                        Modifier.fillMaxWidth().height(44.dp)
                            .background(if (item == tab) colors.toggledCardBackground else Color.Transparent)
                            .clickable {
                                // Feedback comes first; then the tab changes, which recomposes the
                                // panel with the new symbols.
                                onEnter()
                                symbolList.selectedTab.value = item
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(stringResource(item.labelRes), color = if (item == tab) colors.textColor else colors.hintColor, fontSize = 14.sp)
                    }
                }
            }
            // Any tab with no symbols shows the no-recent message, not only the recent tab.
            if (symbols.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.emoji_no_recent), color = colors.hintColor, fontSize = 14.sp)
                }
            } else {
                // Four equal columns, filled left to right.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(4.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    items(symbols) { symbol ->
                        Box(
                            ModifierUtils.roundedClip(6f, Modifier.fillMaxWidth().height(44.dp))
                                .background(colors.cardBackground)
                                .clickable {
                                    onEnter()
                                    pickSymbol(symbol, symbolList, onSymbolClick, onSelectionKey)
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(symbol, color = colors.textColor, fontSize = 18.sp, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
        SymbolBottomBar(symbolList, inputMode, onSelectionKey, onDelete, onEnter, colors)
    }
}

/**
 * Records [symbol] at the front of the recent symbols (at most 50, stored under recent_symbols),
 * types it in the panel's input mode, then goes back unless the panel is kept open.
 */
private fun pickSymbol(
    symbol: String,
    state: CandidateList,
    onSymbolClick: (String) -> Unit,
    onBack: () -> Unit,
) {
    val recents = RecentItemsStore.recentSymbols
    // Removing first keeps the list free of duplicates and moves an existing symbol to the front:
    // a symbol at index 2 goes to index 0, and the others keep their order.
    recents.remove(symbol)
    recents.add(0, symbol)
    // Each pick adds at most one entry, so dropping the last one keeps the cap: a 51st entry is
    // removed.
    if (recents.size > 50) recents.removeAt(recents.size - 1)
    RecentItemsStore.prefs?.edit()?.putString("recent_symbols", recents.joinToString("\u0000"))?.apply()
    // The dispatcher is built with the mode current at the tap and invoked at once.
    ActionDispatcher(onSymbolClick, symbol, state.inputMode.value, 5).invoke()
    // Keep-open is read after typing, so the panel stays when it is on.
    if (!state.stayOpen.value) onBack()
}

@Composable
private fun SymbolBottomBar(
    state: CandidateList,
    inputMode: InputMode,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onFeedback: () -> Unit,
    colors: ColorScheme,
) {
    Row(
        Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        BarButton(colors.highlightColor, { onFeedback(); onBack() }) {
            Text(stringResource(R.string.symbol_back), color = Color.White, fontSize = 14.sp)
        }
        // The width key steps through as typed, full width and half width; it is marked while the
        // mode is not "as typed".
        BarButton(if (inputMode != InputMode.AUTO) colors.toggledCardBackground else colors.cardBackground, {
            onFeedback()
            // The next mode wraps around to the first: with three modes, ordinal 2 goes to 0.
            state.inputMode.value = InputMode.entries[(inputMode.ordinal + 1) % InputMode.entries.size]
        }) {
            Text(stringResource(R.string.key_width_toggle), color = colors.textColor, fontSize = 14.sp)
        }
        // Marked while keep-open is on; pickSymbol reads the flag after each pick.
        BarButton(if (state.stayOpen.value) colors.toggledCardBackground else colors.cardBackground, {
            onFeedback()
            state.stayOpen.value = !state.stayOpen.value
        }) {
            Text(stringResource(R.string.key_lock_toggle), color = colors.textColor, fontSize = 14.sp)
        }
        // The spacer pushes backspace to the bar's end.
        Spacer(Modifier.weight(1f))
        // Backspace calls onDelete once per tap and does not repeat while held.
        BarButton(colors.cardBackground, { onFeedback(); onDelete() }) {
            Icon(painterResource(R.drawable.ic_key_backspace), stringResource(R.string.key_backspace), Modifier.size(24.dp), tint = colors.textColor)
        }
    }
}

@Composable
private fun BarButton(background: Color, onClick: () -> Unit, content: @Composable () -> Unit) {
    // Every bar button is a 56 × 44 dp box with 8 dp rounded corners that runs onClick on a tap.
    Box(
        ModifierUtils.roundedClip(8f, Modifier.height(44.dp).width(56.dp)).background(background).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

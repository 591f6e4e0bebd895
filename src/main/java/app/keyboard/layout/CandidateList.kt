/*
 * Holds the symbol panel's state as Compose MutableState fields, so any composable that reads them
 * recomposes when a value changes.
 */
package app.keyboard.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kaomoji.InputMode
import kaomoji.TabItem

/**
 * State of the symbol panel: the selected tab, how symbols are typed, whether the grid is
 * expanded, and whether a pick keeps the panel open.
 */
class CandidateList {
    /**
     * The panel starts on the recent tab.
     */
    val selectedTab: MutableState<TabItem> = mutableStateOf(TabItem.RECENT)

    /** The same state as [selectedTab]. */
    val selectedCategory: MutableState<TabItem> get() = selectedTab

    val inputMode: MutableState<InputMode> = mutableStateOf(InputMode.AUTO)

    /**
     * Starts collapsed; stayOpen also starts false, unlike keepOpen on the emoji panel.
     */
    val expanded: MutableState<Boolean> = mutableStateOf(false)

    val stayOpen: MutableState<Boolean> = mutableStateOf(false)
}

/*
 * Holds one item list and, by an integer mode, renders the cell at a given index for lazy lists or
 * a four-column lazy grid. The secondary constructors fix which item, payload and callback types
 * go with each mode, and the invoke bodies cast back to those types. A mode that doesn't match its
 * list and payload therefore fails at runtime with a ClassCastException.
 */
package keyboard.compose

import ai.screen.ActionDispatcher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.keyboard.layout.KeyData
import kaomoji.InputMode
import keyboard.theme.ColorScheme

/**
 * Item content for the lazy lists and the symbol grid; [mode] selects which cell is drawn.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemContent private constructor(
    private val mode: Int,
    private val items: List<Any?>,
    private val itemSize: Float,
    private val colorScheme: ColorScheme,
    private val payload: Any?,
    private val onSelect: Function1<*, *>
) {
    // Modes 0 and 1: string rows with a click action
    constructor(items: List<String>, itemSize: Float, colorScheme: ColorScheme, onClick: () -> Unit, onSelect: (Int) -> Unit, mode: Int) :
            this(mode, items, itemSize, colorScheme, onClick, onSelect)

    // Mode 2: character rows
    constructor(items: List<Char>, itemSize: Float, colorScheme: ColorScheme, onSelect: (KeyData) -> Unit, onClick: () -> Unit) :
            this(2, items, itemSize, colorScheme, onClick, onSelect)

    // Mode 3: symbol grid
    constructor(items: List<String>, inputMode: InputMode, colorScheme: ColorScheme, itemSize: Float, onSelect: (String) -> Unit) :
            this(3, items, itemSize, colorScheme, inputMode, onSelect)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Modes 0 and 1 differ only in the row composable and the last argument to
        // PinyinSegmentCallback; any other mode draws a character selector.
        when (mode) {
            0 -> {
                val candidate = items[index] as String
                val onClick = payload as () -> Unit
                val select = onSelect as (Int) -> Unit
                // Keyed on the callbacks and index, the action is rebuilt only when one of them
                // changes, so recomposing an unchanged row reuses the same object.
                val action = remember(onClick, select, index) { PinyinSegmentCallback(onClick, select, index, 2) }
                PinyinSegmentItem(candidate, itemSize, colorScheme, action)
            }
            1 -> {
                val candidate = items[index] as String
                val onClick = payload as () -> Unit
                val select = onSelect as (Int) -> Unit
                val action = remember(onClick, select, index) { PinyinSegmentCallback(onClick, select, index, 3) }
                pinyinSegmentItem(candidate, itemSize, colorScheme, action)
            }
            else -> {
                PinyinSelector(
                    items[index] as Char,
                    itemSize,
                    colorScheme,
                    onSelect as (KeyData) -> Unit,
                    payload as () -> Unit
                )
            }
        }
    }

    /**
     * Casts payload to InputMode and items to String whatever the mode, so it suits only the
     * symbol-grid constructor.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val symbol = items[index] as String
        // The grid has four symbols per row
        val isLastColumn = (index + 1) % 4 == 0
        // Rounds up: 10 symbols give (10 + 3) / 4 = 3 rows, so indices 8 and 9 are in the last
        // row, and index 7 is in the last column since (7 + 1) % 4 == 0.
        val rowCount = (items.size + 3) / 4
        // Both flags are negated when passed to SymbolCell, so only cells outside the last column
        // or last row get true for that edge.
        val isLastRow = index / 4 == rowCount - 1
        val inputMode = payload as InputMode
        val select = onSelect as (String) -> Unit
        val action = remember(select, symbol, inputMode) { ActionDispatcher(select, symbol, inputMode, 5) }
        SymbolCell(symbol, inputMode, colorScheme, itemSize, !isLastColumn, !isLastRow, action)
    }
}

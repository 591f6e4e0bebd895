/*
 * Supplies per-item content for an indexed lazy list of candidate rows. Each call draws one
 * CandidateRowData by index, using the shared spacing, colors and callbacks.
 */
package keyboard.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import keyboard.theme.ColorScheme

internal class ItemsIndexedContent(
	private val items: List<CandidateRowData>,
	private val spacing: Float,
	private val onSelect: (String) -> Unit,
	private val colors: ColorScheme,
	private val extra: () -> Unit,
	private val itemList: List<*>,
) {
  /** Draws the row at [index], followed by a divider unless it is the last one. */
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // An index outside items throws IndexOutOfBoundsException.
    val pendingRow = items[index]
    candidateRow(pendingRow.candidates, pendingRow.startIndex, spacing,
        onSelect, colors, extra)
    // The last-row test uses itemList's size. With 3 entries, indices 0 and 1 get a divider and
    // index 2 does not.
    if (index < itemList.size - 1) {
      Divider(thickness = 0.5.dp, color = colors.dividerColor)
    }
  }
}

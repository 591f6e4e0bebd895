/*
 * Lays out one keyboard toolbar row: an apps button fixed at the left edge, a horizontally
 * scrolling middle strip of item buttons, and a collapse button fixed at the right edge. All slot
 * widths come from the maxWidth of the enclosing BoxWithConstraints scope. Every button reports
 * taps through onItemClick: item buttons send OPTION_SELECT with their item, and the right button
 * sends COLLAPSE with no item. The selected tint goes to the button whose item is identical to
 * selectedItem.
 */
package keyboard.toolbar

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mi.ime.R.drawable as IconDrawableIds
import com.mi.ime.R.string as StringIds
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme

/**
 * Holds the inputs for one toolbar row, which is drawn by calling the instance with the scope
 * whose maxWidth sizes the slots.
 */
internal class ToolbarLayout(
    val primaryItems: List<AppItem>,
    val useSecondaryList: Boolean,
    val secondaryItems: List<AppItem>,
    val theme: ColorScheme,
    val selectedItem: AppItem?,
    val onItemClick: (ToolbarButtonClickEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val theme = this.theme
        val itemSpacing = AppTheme.getItemSpacing()
        // Five item slots share the width left after six spacings.
        val itemWidth = ((scope.maxWidth - (itemSpacing * 6).dp) / 5).coerceAtLeast(0.dp)
        // Two edge slots plus four middle slots add up to five items and six spacings. With
        // maxWidth 360dp and spacing 8, itemWidth is 62.4dp, each edge slot is 39.2dp and each
        // middle slot is 70.4dp, totalling 360dp.
        val edgeSlotWidth = itemWidth.div(2) + itemSpacing.dp
        val slotWidth = itemWidth + itemSpacing.dp
        // APPS is removed by identity from both lists because it is drawn only in the left edge
        // slot.
        val expandItems = primaryItems.filter { it !== AppItem.APPS }
        val visibleItems = if (useSecondaryList) {
            secondaryItems.filter { it !== AppItem.APPS }
        } else {
            emptyList()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The left edge slot aligns the APPS button to its start.
            Box(
                modifier = Modifier.width(edgeSlotWidth),
                contentAlignment = Alignment.CenterStart,
            ) {
                ToolbarButton(
                    icon = painterResource(AppItem.APPS.icon),
                    contentDescription = stringResource(AppItem.APPS.label),
                    theme = theme,
                    iconTint = if (selectedItem === AppItem.APPS) theme.selectedColor else null,
                    onClick = {
                        onItemClick(ToolbarButtonClickEvent(ToolbarButtonClickEvent.OPTION_SELECT, AppItem.APPS))
                    },
                )
            }
            // Because fill is false, the strip never grows past the width left between the edge
            // slots. Any content wider than that is scrolled instead.
            Box(
                modifier = Modifier.weight(1f, fill = false),
            ) {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val activeItemCount = visibleItems.size + expandItems.size
                    // Reserve empty slots when fewer than four items are shown.
                    val emptySlotCount = (4 - activeItemCount).coerceAtLeast(0)
                    // At the example width, two active items leave two empty slots, so a 140.8dp
                    // spacer pushes the buttons toward the right edge. Four or more items need no
                    // spacer.
                    if (emptySlotCount > 0) {
                        Spacer(modifier = Modifier.width(slotWidth * emptySlotCount))
                    }
                    for (item in visibleItems) {
                        // key ties each button's composition to the item's key rather than its
                        // position, so state follows the item when the list changes.
                        key(item.key) {
                            Box(
                                modifier = Modifier.width(slotWidth),
                                contentAlignment = Alignment.Center,
                            ) {
                                ToolbarButton(
                                    icon = painterResource(item.icon),
                                    contentDescription = stringResource(item.label),
                                    theme = theme,
                                    iconTint = if (item === selectedItem) theme.selectedColor else null,
                                    onClick = {
                                        onItemClick(ToolbarButtonClickEvent(ToolbarButtonClickEvent.OPTION_SELECT, item))
                                    },
                                )
                            }
                        }
                    }
                    // Primary items come after the secondary ones and in reverse order, which
                    // places the first primary item nearest the collapse button.
                    for (item in expandItems.asReversed()) {
                        key(item.key) {
                            Box(
                                modifier = Modifier.width(slotWidth),
                                contentAlignment = Alignment.Center,
                            ) {
                                ToolbarButton(
                                    icon = painterResource(item.icon),
                                    contentDescription = stringResource(item.label),
                                    theme = theme,
                                    iconTint = if (item === selectedItem) theme.selectedColor else null,
                                    onClick = {
                                        onItemClick(ToolbarButtonClickEvent(ToolbarButtonClickEvent.OPTION_SELECT, item))
                                    },
                                )
                            }
                        }
                    }
                }
            }
            // The right edge slot holds the collapse button, which is always tinted with
            // collapseColor whatever is selected.
            Box(
                modifier = Modifier.width(edgeSlotWidth),
                contentAlignment = Alignment.CenterEnd,
            ) {
                ToolbarButton(
                    icon = painterResource(IconDrawableIds.ic_toolbar_collapse),
                    contentDescription = stringResource(StringIds.toolbar_collapse),
                    theme = theme,
                    iconTint = theme.collapseColor,
                    onClick = {
                        onItemClick(ToolbarButtonClickEvent(ToolbarButtonClickEvent.COLLAPSE))
                    },
                )
            }
        }
    }
}

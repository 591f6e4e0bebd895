/*
 * Renders a full-height panel for choosing a keyboard input mode: a header row with a title and a
 * back icon, then a three-column grid of mode tiles. KeyboardModeSelector walks the fixed modes
 * list, drops any id missing from enabledModes, and hands each remaining item to ModeItemView with
 * its selected flag and a callback that reports the item's id. ModeItemView derives its colors
 * from that flag and draws either a drawable icon or stacked text inside a bordered box, plus a
 * corner badge when selected. On both the back icon and a completed tile tap, onSecondary runs
 * before the primary callback.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.ModifierUtils
import app.resources2.IconDrawableIds
import app.resources2.StringIds
import keyboard.theme.AppTheme

/**
 * Fixed tile order for the grid; each id must be unique, because the grid uses it as the item key
 * and duplicate keys make the lazy grid throw.
 */
internal val modes = listOf(
    KeyboardModeItem(
        "t9_chinese", StringIds.mode_t9_chinese,
        StringIds.mode_pinyin_short, "9", null, 0
    ),
    KeyboardModeItem(
        "qwerty_chinese", StringIds.mode_qwerty_chinese,
        StringIds.mode_pinyin_short, "26", null, 0
    ),
    KeyboardModeItem(
        "stroke_chinese", StringIds.mode_stroke_chinese,
        null, null, "\u7b14", 0
    ),
    KeyboardModeItem(
        "handwriting_chinese", StringIds.mode_handwriting_chinese,
        null, null, "\u5199", 0
    ),
    KeyboardModeItem(
        "qwerty_english", StringIds.mode_qwerty_english,
        null, "26", "EN", 0
    )
)

/**
 * currentModeId only marks which tile looks selected; enabledModes null shows every mode, while an
 * empty set shows none.
 */
@Composable
internal fun KeyboardModeSelector(
    currentModeId: String,
    onModeSelected: (String) -> Unit,
    onBack: () -> Unit,
    onSecondary: () -> Unit = {},
    enabledModes: Set<String>? = null
) {
    // Shared horizontal inset, used for the header padding and the grid's content padding.
    val paddingH = 16

    // Height is screen height minus status bar height, both applied as dp; for example, 800 and 24
    // give a 776.dp panel.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height((AppTheme.screenHeight() - AppTheme.statusBarHeight).dp)
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ) {
        // The header has a fixed 48dp height, and the grid fills the space beneath it.
        val headerHeight = 48
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight.dp)
                .padding(horizontal = paddingH.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringIds.mode_selector_title),
                color = AppTheme.colors.text,
                fontSize = AppTheme.titleFontSize,
                fontWeight = FontWeight.Medium
            )

            // Back icon dims while pressed; no ripple indication
            val backIs = remember { MutableInteractionSource() }
            // Stays true while a press on the icon is in progress; this drives the 0.6 alpha tint
            // below, since no ripple is drawn.
            val backPressed by backIs.collectIsPressedAsState()
            // A click calls onSecondary first and then onBack, so whatever is hooked into
            // onSecondary (a no-op by default) runs before navigation.
            Icon(
                painter = painterResource(IconDrawableIds.ic_keyboard_select_back),
                contentDescription = stringResource(StringIds.nav_back),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(interactionSource = backIs, indication = null, onClick = { onSecondary(); onBack() }),
                tint = if (backPressed) AppTheme.colors.text.copy(alpha = 0.6f) else AppTheme.colors.text
            )
        }

        // With three fixed columns, the five modes lay out as one row of three and one row of two.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(paddingH.dp),
            verticalArrangement = Arrangement.spacedBy(AppTheme.modeSelectorGridSpacing),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.modeSelectorGridHorizontalSpacing)
        ) {
            // A filtered-out mode still goes through items() and emits nothing, so it keeps its
            // index slot in the grid rather than moving later tiles forward.
            items(modes, key = { it.id }) { item ->
                if (enabledModes == null || item.id in enabledModes) {
                    // Selection is an exact id match; if currentModeId matches no mode, no tile
                    // shows as selected.
                    ModeItemView(
                        item = item,
                        isSelected = item.id == currentModeId,
                        onClick = { onModeSelected(item.id) },
                        onSecondary = onSecondary
                    )
                }
            }
        }
    }
}

/**
 * Draws one mode tile: a bordered icon box, a badge when selected, and the label underneath. The
 * whole column is the touch and accessibility target.
 */
@Composable
internal fun ModeItemView(
    item: KeyboardModeItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onSecondary: () -> Unit = {}
) {
    // The border, icon tint and label color all switch together on isSelected: primary when
    // selected, otherwise the outline, muted and secondary colors.
    val borderColor = if (isSelected) AppTheme.colors.primary
    else AppTheme.colors.outline

    val topBarColor = if (isSelected) AppTheme.colors.primary
    else AppTheme.colors.muted

    val contentColor = if (isSelected) AppTheme.colors.primary
    else AppTheme.colors.secondary

    val labelText = stringResource(item.labelResId)
    val iconTopText = item.iconTopTextResId?.let { stringResource(it) }

    // The press highlight is remembered per tile; the gesture coroutine sets it and the background
    // modifier reads it.
    val pressed = remember { mutableStateOf(false) }
    // The clip comes before the background, so the press highlight follows the rounded shape.
    // Padding applied after pointerInput still lies inside the touch area. Semantics exposes the
    // label as the tile's description.
    Column(
        modifier = ModifierUtils.roundedClip(8f, Modifier.padding(horizontal = 8.dp))
            .background(if (pressed.value) AppTheme.colors.selectedBackground else Color.Transparent)
            .pointerInput(Unit) {
                // Highlight while pressed; a completed tap selects the mode
                detectTapGestures(
                    onPress = { pressed.value = true; if (tryAwaitRelease()) { onSecondary(); onClick() }; pressed.value = false },
                    onLongPress = { onSecondary() }
                )
            }
            .padding(4.dp, 8.dp)
            .semantics { contentDescription = labelText },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer box has the theme icon size and holds the bordered icon area; when selected,
        // it also holds the badge overlapping its corner.
        Box(
            modifier = Modifier.size(AppTheme.iconBoxSize)
        ) {
            // Icon image area
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(AppTheme.selectedBorderWidth, borderColor, RoundedCornerShape(6.dp))
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // Content area
                if (item.iconResId != null) {
                    // A drawable icon takes precedence over every text field. Its description is
                    // null because the tile's semantics already carries the label.
                    Icon(
                        painter = painterResource(item.iconResId),
                        contentDescription = null,
                        tint = topBarColor
                    )
                } else {
                    // Text icon mode — vertical stack centered
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // A missing bottom text becomes an empty second line, so both text layouts
                        // keep two stacked lines.
                        val subText = item.iconBottomText ?: ""

                        // The top-text resource takes precedence over iconText; if neither is set,
                        // the box shows only its border.
                        if (iconTopText != null) {
                            // Two-line: top label + bottom text (checked before the icon text)
                            Text(
                                text = iconTopText,
                                color = topBarColor,
                                fontSize = AppTheme.iconTextSize,
                                fontWeight = FontWeight.Bold,
                                lineHeight = AppTheme.iconTextSize
                            )
                            // The bottom line uses the same size and line height as the top line,
                            // so the pair stays compact and centered.
                            Text(
                                text = subText,
                                color = topBarColor,
                                fontSize = AppTheme.iconTextSize,
                                fontWeight = FontWeight.Bold,
                                lineHeight = AppTheme.iconTextSize
                            )
                        } else if (item.iconText != null) {
                            // Icon text + bottom text (only if no top label)
                            Text(
                                text = item.iconText,
                                color = topBarColor,
                                fontSize = AppTheme.smallIconTextSize,
                                fontWeight = FontWeight.Bold
                            )
                            // Here the icon text uses the smaller theme size, while the bottom
                            // line keeps the regular icon text size.
                            Text(
                                text = subText,
                                color = topBarColor,
                                fontSize = AppTheme.iconTextSize,
                                fontWeight = FontWeight.Bold,
                                lineHeight = AppTheme.iconTextSize
                            )
                        }
                    }
                }
            }

            // Selected: checkmark badge at the bottom-right corner
            if (isSelected) {
                // The 2dp offset pushes the badge just past the box's bottom-right edge. The 1dp
                // padding over a background-colored circle leaves a ring that separates it from
                // the border.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(2.dp, 2.dp)
                        .size(AppTheme.badgeSize)
                        .background(AppTheme.colors.background, CircleShape)
                        .padding(1.dp)
                ) {
                    // The inner primary-colored circle fills the badge inside that ring and
                    // centers the check glyph.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.colors.primary, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The fixed 6.6.sp size and white color do not come from the theme, so
                        // changing badgeSize does not rescale the glyph.
                        Text(
                            text = "\u2713",
                            color = Color.White,
                            fontSize = 6.6.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }

        // This fixed gap separates the icon box from the label, so tile height is the icon box
        // plus 8dp plus the label.
        Spacer(modifier = Modifier.height(8.dp))

        // Label below icon box
        Text(
            text = labelText,
            color = contentColor,
            fontSize = AppTheme.modeLabelTextSize,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp
        )
    }
}

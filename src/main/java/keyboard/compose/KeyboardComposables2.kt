/*
 * Lays out the keyboard body in Compose, starting from KeyboardView. KeyboardView reads the gap
 * and theme metrics, decides whether bottom corners are rounded, sizes the area and picks one of
 * four bodies by layout id: handwriting half screen, handwriting full screen, T9/stroke/number, or
 * standard. Every body forwards its key rows to KeyRowView, which assigns each key a width and
 * corner radii and hands it to KeyView. The callback lambdas are passed down unchanged through
 * each level, so a press anywhere reaches the caller's onKeyPress. The phrase-support lookup at
 * the end is cached in KeyboardUiUtils, so the package manager is queried at most once while that
 * cache is set.
 */
package keyboard.compose

import speech.capture.ActionItem
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard.layout.KeyData
import app.keyboard.layout.KeyRow
import app.keyboard.layout.KeyType
import app.keyboard.layout.KeyboardLayout
import app.keyboard.layout.KeyboardSettings
import keyboard.theme.AppTheme
import keyboard.theme.ColorScheme
import keyboard.ui.clipRounded
import keyboard.utils.KeyboardUiUtils
import com.mi.ime.R.drawable as IconDrawableIds
import com.mi.ime.R.string as StringIds

/**
 * Half-screen handwriting body: a drawing canvas with a backspace and punctuation column beside
 * it, and the layout's first row underneath as the bottom row. The canvas is wired as follows.
 * Touches are passed to onHandwritingTouch with the action first and coordinates converted to
 * Float. Any stroke change calls onHandwritingClear. A change in canvasResetKey tells the canvas
 * to clear its strokes. The recognition callback given to the canvas does nothing here.
 * onHandwritingStroke, onHandwritingShow and onHandwritingHide are accepted but never called in
 * this body.
 */
@Composable
fun HandwritingCanvasContent(
    layout: KeyboardLayout,
    theme: ColorScheme,
    verticalGap: Dp,
    horizontalGap: Dp,
    useLargeCornerRadius: Boolean,
    roundBottomCorners: Boolean,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit,
    onHandwritingTouch: (Int, Float, Float) -> Unit,
    onHandwritingClear: () -> Unit,
    onHandwritingStroke: (Int, Float, Float, Long) -> Unit,
    recognitionDelayMs: Int,
    canvasResetKey: Int,
    onToggleHandwritingFullScreen: () -> Unit,
    onHandwritingShow: () -> Unit,
    onHandwritingHide: () -> Unit,
    isCompact: Boolean = false,
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false
) {
    // Subtracts half a key gap, because each key already adds half a gap at its edge, and clamps
    // at zero. For example, paddingSmall 6.dp with gap 4.dp gives 4.dp, while a 16.dp gap gives
    // -2.dp, which is clamped to 0.dp.
    val sidePadding = maxOf(AppTheme.paddingSmall - horizontalGap / 2, 0.dp)

    // There is no top padding and no spacing between children, so the canvas row sits flush
    // against the bottom key row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sidePadding, top = 0.dp, end = sidePadding, bottom = AppTheme.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // weight(1f) gives this row all the height left after the bottom key row has been
        // measured, so the canvas grows or shrinks with the keyboard height.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // Drawing area with the full-screen toggle in its top-start corner
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // clipRounded is applied before background, so the translucent fill follows the
                // 12.dp rounded shape.
                HandwritingCanvas(
                    modifier = clipRounded(12.dp, Modifier.fillMaxSize())
                        .background(theme.keyBackground.copy(alpha = 0.14f)),
                    strokeColor = theme.keyText,
                    onForwardMotionEvent = { x, y, action -> onHandwritingTouch(action, x.toFloat(), y.toFloat()) },
                    onStrokesChanged = onHandwritingClear,
                    onRecognizeCallback = { _, _, _, _ -> },
                    recognitionDelayMs = recognitionDelayMs,
                    fullScreenClearStrokesTrigger = canvasResetKey
                )

                // The same string is used for both the accessibility description and the visible
                // text, so the two cannot drift apart.
                val fullScreenLabel = stringResource(StringIds.handwriting_fullscreen_btn)
                // The align and 8.dp padding are inside the clipped modifier, before background,
                // so the button is inset from the canvas corner. The inner 10/6 dp padding comes
                // after clickable, which makes it part of the tap target.
                Box(
                    modifier = clipRounded(6.dp, Modifier.align(Alignment.TopStart).padding(8.dp))
                        .background(theme.surface.copy(alpha = 0.80f))
                        .semantics {
                            contentDescription = fullScreenLabel
                        }
                        .clickable {
                            // Feedback runs before the toggle, so it fires even if the toggle
                            // causes this body to leave the composition.
                            performKeyFeedback()
                            onToggleHandwritingFullScreen()
                        }
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = fullScreenLabel,
                        fontSize = 12.sp,
                        color = theme.secondaryText
                    )
                }
            }

            // Backspace above the punctuation column
            Column(
                modifier = Modifier.width(58.55.dp),
                verticalArrangement = Arrangement.spacedBy(verticalGap)
            ) {
                // The backspace key has a fixed 52.dp height. The punctuation column below it
                // takes whatever height remains in the column.
                val backspaceLabel = stringResource(StringIds.key_backspace)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(RoundedCornerShape(AppTheme.radius))
                        .background(theme.surface)
                        .semantics {
                            contentDescription = backspaceLabel
                        }
                        .clickable {
                            performKeyFeedback()
                            // Sends code -5 with an empty label. HandwritingPunctuationRow sends
                            // the same pair, so both handwriting modes reach onKeyPress
                            // identically.
                            onKeyPress(KeyData(code = -5, label = ""))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = IconDrawableIds.ic_key_backspace),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(theme.text)
                    )
                }

                // Passed positionally as modifier, width, theme, onKeyPress, performKeyFeedback.
                // The weight fills the column height under the backspace key, and the width
                // repeats this column's 58.55.dp.
                HandwritingPunctuationColumn(
                    Modifier.weight(1f),
                    58.55.dp,
                    theme,
                    onKeyPress,
                    performKeyFeedback
                )
            }
        }

        // Only rows[0] of the layout is drawn. The guard means an empty layout shows just the
        // canvas instead of indexing an empty list.
        if (layout.rows.isNotEmpty()) {
            // Horizontal padding is 0.dp because this Column already applies sidePadding.
            // isBottomRow is true so roundBottomCorners decides whether the row's outer ends get
            // the large or normal radius.
            KeyRowView(
                layout.rows[0], theme, 0.dp, horizontalGap, verticalGap, KeyLabelAlignment.CENTER, isCompact,
                onKeyPress, performKeyFeedback, onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft, onCursorRight,
                onKeySwipe = onKeySwipe,
                popupEnabled = popupEnabled,
                hintEnabled = hintEnabled,
                dropLeadingPlaceholder = false,
                isBottomRow = true,
                outerCornerRadius = if (useLargeCornerRadius) AppTheme.radiusLarge else AppTheme.radius,
                roundOuterCorners = roundBottomCorners
            )
        }
    }
}

/**
 * Full-screen handwriting body: only a punctuation row and the layout's first row, with no canvas
 * in this tree. The height is left to the content because KeyboardView skips its fixed height in
 * this mode. The punctuation row's left button calls the same toggle that the half-screen button
 * uses, so one callback switches in both directions.
 */
@Composable
fun HandwritingFullScreenContent(
    layout: KeyboardLayout,
    theme: ColorScheme,
    verticalGap: Dp,
    horizontalGap: Dp,
    useLargeCornerRadius: Boolean,
    roundBottomCorners: Boolean,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit,
    onToggleHandwritingFullScreen: () -> Unit,
    isCompact: Boolean = false,
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false
) {
    // Same clamped side padding as the half-screen body: paddingSmall minus half the gap, never
    // below 0.dp.
    val sidePadding = maxOf(AppTheme.paddingSmall - horizontalGap / 2, 0.dp)

    // Punctuation row followed by the first key row
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sidePadding, top = 0.dp, end = sidePadding, bottom = AppTheme.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(verticalGap)
    ) {
        // Arguments are positional: theme, gap, key handler, feedback, then toggle. Unlike the
        // half-screen body, this column spaces its children by verticalGap.
        HandwritingPunctuationRow(
            theme,
            horizontalGap,
            onKeyPress,
            performKeyFeedback,
            onToggleHandwritingFullScreen
        )

        // As in the half-screen body, only rows[0] is drawn, and only if it exists.
        if (layout.rows.isNotEmpty()) {
            KeyRowView(
                layout.rows[0], theme, 0.dp, horizontalGap, verticalGap, KeyLabelAlignment.CENTER, isCompact,
                onKeyPress, performKeyFeedback, onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft, onCursorRight,
                onKeySwipe = onKeySwipe,
                popupEnabled = popupEnabled,
                hintEnabled = hintEnabled,
                dropLeadingPlaceholder = false,
                isBottomRow = true,
                outerCornerRadius = if (useLargeCornerRadius) AppTheme.radiusLarge else AppTheme.radius,
                roundOuterCorners = roundBottomCorners
            )
        }
    }
}

/**
 * Draws a vertical strip of five fixed punctuation keys. Each key gets weight(1f), so the height
 * passed in through modifier is split equally among them. The keys draw only text on the parent's
 * background, with no per-key shape.
 */
@Composable
fun HandwritingPunctuationColumn(
    modifier: Modifier = Modifier,
    width: Dp,
    theme: ColorScheme,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit
) {
    // Each key's KeyData code is its Char.code and its label is the same character as a String.
    val keys = listOf('，', '。', '@', '?', '！')
    Column(
        modifier = modifier.width(width),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (key in keys) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = key.toString()
                    }
                    .clickable {
                        performKeyFeedback()
                        // Feedback is triggered first, then the key is delivered through the
                        // shared onKeyPress path rather than a separate symbol callback.
                        onKeyPress(KeyData(code = key.code, label = key.toString()))
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = key.toString(),
                    fontSize = 18.sp,
                    color = theme.text
                )
            }
        }
    }
}

/**
 * Builds a 52.dp-high bar of three parts: a half-screen toggle on the left, a rounded group of
 * four punctuation keys in the middle, and backspace on the right. horizontalGap separates the
 * three parts. The side buttons are fixed at 58.55.dp, and the middle group takes the remaining
 * width.
 */
@Composable
fun HandwritingPunctuationRow(
    theme: ColorScheme,
    horizontalGap: Dp,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit,
    onToggleHandwritingFullScreen: () -> Unit
) {
    // Kept as Strings because each one becomes a label directly. The code comes from the first
    // character.
    val keys = listOf("。", "@", "?", "!")
    val rowHeight = 52.dp
    val sideKeyWidth = 58.55.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight),
        horizontalArrangement = Arrangement.spacedBy(horizontalGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Resolved once and reused as both the description and the text of the toggle button.
        val halfScreenLabel = stringResource(StringIds.handwriting_halfscreen_btn)
        Box(
            modifier = Modifier
                .width(sideKeyWidth)
                .fillMaxHeight()
                .clip(RoundedCornerShape(AppTheme.radius))
                .background(theme.surface)
                .semantics {
                    contentDescription = halfScreenLabel
                }
                .clickable {
                    performKeyFeedback()
                    // This calls the same toggle the half-screen canvas button uses; the caller
                    // decides which mode follows.
                    onToggleHandwritingFullScreen()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = halfScreenLabel,
                fontSize = 14.sp,
                color = theme.text
            )
        }

        // weight(1f) gives the middle group all width left after the two 58.55.dp side buttons and
        // the two gaps. Inside it, each key's own weight(1f) splits that width into four equal
        // parts.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(AppTheme.radius))
                .background(theme.keyBackground),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (key in keys) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .semantics {
                            contentDescription = key
                        }
                        .clickable {
                            performKeyFeedback()
                            // Every literal in keys is one character long, so first() always has a
                            // character to return. A longer string would send only its first
                            // character's code while still showing the full label.
                            onKeyPress(KeyData(code = key.first().code, label = key))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = key, fontSize = 18.sp, color = theme.text)
                }
            }
        }

        val backspaceLabel = stringResource(StringIds.key_backspace)
        Box(
            modifier = Modifier
                .width(sideKeyWidth)
                .fillMaxHeight()
                .clip(RoundedCornerShape(AppTheme.radius))
                .background(theme.surface)
                .semantics {
                    contentDescription = backspaceLabel
                }
                .clickable {
                    performKeyFeedback()
                    // Same code -5 and empty label as the half-screen backspace key.
                    onKeyPress(KeyData(code = -5, label = ""))
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = IconDrawableIds.ic_key_backspace),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(theme.text)
            )
        }
    }
}

/**
 * Renders one layout row as a horizontal strip of KeyView cells. Width comes from fixedWidth when
 * the key sets it, otherwise from widthWeight. Only the first and last keys of a bottom row can
 * get outerCornerRadius, and only when roundOuterCorners is true. With segmentationEnabled, two
 * key codes are swapped for segmentation keys before they are drawn.
 */
@Composable
fun KeyRowView(
    row: KeyRow,
    theme: ColorScheme,
    horizontalPadding: Dp = 0.dp,
    horizontalGap: Dp = AppTheme.keyHorizontalGap,
    verticalGap: Dp = 0.dp,
    labelAlignment: KeyLabelAlignment = KeyLabelAlignment.CENTER,
    isCompact: Boolean = false,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit = {},
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onSwipeUp: () -> Unit = {},
    onSwipeDown: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false,
    dropLeadingPlaceholder: Boolean = false,
    isBottomRow: Boolean = false,
    outerCornerRadius: Dp = AppTheme.radiusLarge,
    roundOuterCorners: Boolean = false,
    segmentationEnabled: Boolean = false,
    keepShiftKey: Boolean = false,
    onSpaceLongPressMove: (ActionItem) -> Unit = {},
    onSpaceLongPressEnd: (ActionItem) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Drops one leading PLACEHOLDER key only when asked to. The isNotEmpty check keeps keys[0]
        // from being read on an empty row, which simply renders nothing.
        val keys = if (dropLeadingPlaceholder && row.keys.isNotEmpty() &&
            row.keys[0].type == KeyType.PLACEHOLDER
        ) {
            row.keys.drop(1)
        } else {
            row.keys
        }
        // The total weight includes keys that end up with a fixed width. For example, weights 1,
        // 1.5 and 7.5 give a total of 10, so the 1.5 key gets weight 0.15, and a fixed-width key's
        // own weight still enlarges the denominator.
        val totalWeight = keys.sumOf { it.widthWeight.toDouble() }.toFloat()
        val lastIndex = keys.lastIndex
        keys.forEachIndexed { index, rowKey ->
            val segmentationLabel = stringResource(StringIds.key_segmentation)
            var keyData = rowKey
            // With segmentation on, code -17 takes the segmentation label and code -1 becomes a segmentation key
            if (keyData.code == -17 && segmentationEnabled) {
                keyData = keyData.copy(label = segmentationLabel, icon = null)
            } else if (keyData.code == -1 && segmentationEnabled && !keepShiftKey) {
                // Code -1 is rebuilt as a new FUNCTION key with code -8 and the fixed label shown.
                // Only widthWeight is carried over from the original key. keepShiftKey suppresses
                // this replacement and leaves the -1 key unchanged.
                keyData = KeyData(
                    code = -8,
                    label = "分词",
                    widthWeight = keyData.widthWeight,
                    type = KeyType.FUNCTION
                )
            }
            val fixedWidth = keyData.fixedWidth
            // A fixed width gets horizontalGap added to it, so the key's visible part stays at
            // fixedWidth after KeyView takes out the gap. Weighted keys share only the width left
            // after fixed ones.
            val keyModifier = if (fixedWidth != null) {
                Modifier.width(fixedWidth.dp + horizontalGap)
            } else {
                Modifier.weight(keyData.widthWeight / totalWeight)
            }
            // Computed against the list after the placeholder is dropped, so a dropped placeholder
            // never receives the outer corner.
            val isFirst = index == 0
            val isLast = index == lastIndex
            // The composition key combines code and position. Two keys with the same code in one
            // row therefore stay distinct, and a key that changes code, such as through the
            // segmentation swap, gets fresh state.
            key("${keyData.code}_$index") {
                KeyView(
                    keyData, theme, keyModifier, verticalGap, horizontalGap, labelAlignment,
                    startCornerRadius = if (isBottomRow && isFirst && roundOuterCorners) outerCornerRadius else AppTheme.radius,
                    endCornerRadius = if (isBottomRow && isLast && roundOuterCorners) outerCornerRadius else AppTheme.radius,
                    isCompact = isCompact,
                    onKeyPress = onKeyPress,
                    performKeyFeedback = performKeyFeedback,
                    onKeyLongPress = onKeyLongPress,
                    onKeyDown = onKeyDown,
                    onKeyUp = onKeyUp,
                    onSwipeUp = onSwipeUp,
                    onSwipeDown = onSwipeDown,
                    onCursorLeft = onCursorLeft,
                    onCursorRight = onCursorRight,
                    onKeySwipe = onKeySwipe,
                    popupEnabled = popupEnabled,
                    hintEnabled = hintEnabled,
                    onSpaceLongPressMove = onSpaceLongPressMove,
                    onSpaceLongPressEnd = onSpaceLongPressEnd
                )
            }
        }
    }
}

/**
 * A full-width bar using the theme's divider color and AppTheme.dividerHeight. It is sized by the
 * same height that KeyboardView subtracts to get its content height.
 */
@Composable
fun KeyboardTopDivider(
    modifier: Modifier = Modifier
) {
    val theme = AppTheme.colors
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(AppTheme.dividerHeight)
            .background(theme.divider)
    )
}

/**
 * Entry point for drawing the keyboard body. It resolves the metrics and the corner rule once,
 * then dispatches on layout id and the full-screen flag. Handwriting callbacks reach only the
 * half-screen handwriting body. t9Symbols and onSymbolPress reach only the T9 family. Space
 * long-press callbacks and keepShiftKey reach only the standard body.
 */
@Composable
fun KeyboardView(
    layout: KeyboardLayout,
    modifier: Modifier = Modifier,
    t9Symbols: List<String> = emptyList(),
    useLargeCornerRadius: Boolean = false,
    segmentationEnabled: Boolean = false,
    keepShiftKey: Boolean = false,
    isCompact: Boolean = false,
    onKeyPress: (KeyData) -> Unit,
    onSymbolPress: (String) -> Unit = {},
    performKeyFeedback: () -> Unit = {},
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onSwipeUp: () -> Unit = {},
    onSwipeDown: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false,
    onHandwritingTouch: (Int, Float, Float) -> Unit = { _, _, _ -> },
    onHandwritingClear: () -> Unit = {},
    onHandwritingStroke: (Int, Float, Float, Long) -> Unit = { _, _, _, _ -> },
    recognitionDelayMs: Int = 500,
    canvasResetKey: Int = 0,
    onToggleHandwritingFullScreen: () -> Unit = {},
    onHandwritingShow: () -> Unit = {},
    onHandwritingHide: () -> Unit = {},
    isHandwritingFullScreen: Boolean = false,
    onSpaceLongPressMove: (ActionItem) -> Unit = {},
    onSpaceLongPressEnd: (ActionItem) -> Unit = {}
) {
    // Runs before any AppTheme metric is read below, so keyboardHeight and the gaps reflect the
    // latest metrics during this composition.
    AppTheme.UpdateMetrics()
    val theme = AppTheme.colors
    // A gap set on the layout, given in dp, overrides the theme default. A null value falls back
    // to the theme.
    val verticalGap = layout.verticalGap?.dp ?: AppTheme.keyVerticalGap
    val horizontalGap = layout.horizontalGap?.dp ?: AppTheme.keyHorizontalGap
    val context = LocalContext.current
    val phraseDisabled = !KeyboardSettings.phraseEnabled.value
    // remember keeps the result for as long as this composable stays in the composition.
    // hasPhrsaeTest also caches through KeyboardUiUtils, so recomposition does not query the
    // package manager again.
    val hasComMiuiPhrase = remember { hasPhrsaeTest(context) }
    // Bottom row corners are rounded unless the phrase feature is both enabled and supported
    val roundBottomCorners = phraseDisabled || !hasComMiuiPhrase

    // The id strings must match the layout ids exactly. Any other id, including an unknown one,
    // falls through to the standard body.
    val isT9 = layout.id == "t9"
    val isStroke = layout.id == "stroke"
    val isNumber = layout.id == "number"
    val isHandwrite = layout.id == "handwriting"

    // Only handwriting uses the full keyboard height. All other layouts lose keyboardHeightInset.
    // Both then lose dividerHeight below.
    val baseHeight = if (isHandwrite) {
        AppTheme.keyboardHeight()
    } else {
        AppTheme.keyboardHeight() - AppTheme.keyboardHeightInset
    }
    val contentHeight = baseHeight - AppTheme.dividerHeight

    // In full-screen handwriting no height is set, so the column wraps its content.
    val sizeModifier = if (isHandwrite && isHandwritingFullScreen) {
        Modifier
    } else {
        Modifier.height(contentHeight)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(sizeModifier.background(theme.background)),
        verticalArrangement = Arrangement.Top
    ) {
        // Full screen is checked before plain handwriting. Reversing these two branches would make
        // the full-screen body unreachable.
        if (isHandwrite && isHandwritingFullScreen) {
            HandwritingFullScreenContent(
                layout, theme, verticalGap, horizontalGap, useLargeCornerRadius, roundBottomCorners,
                onKeyPress, performKeyFeedback, onToggleHandwritingFullScreen, isCompact,
                onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft, onCursorRight, onKeySwipe,
                popupEnabled, hintEnabled
            )
        } else if (isHandwrite) {
            HandwritingCanvasContent(
                layout, theme, verticalGap, horizontalGap, useLargeCornerRadius, roundBottomCorners,
                onKeyPress, performKeyFeedback, onHandwritingTouch, onHandwritingClear, onHandwritingStroke,
                recognitionDelayMs, canvasResetKey, onToggleHandwritingFullScreen, onHandwritingShow,
                onHandwritingHide, isCompact, onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft,
                onCursorRight, onKeySwipe, popupEnabled, hintEnabled
            )
        } else if (isT9 || isStroke || isNumber) {
            // Positional arguments follow T9KeyboardContent's order. Modifier fills the modifier
            // slot and isNumber fills isNumber. The number layout always receives an empty symbol
            // list, whatever t9Symbols holds.
            T9KeyboardContent(
                layout, theme, verticalGap, horizontalGap, onKeyPress, onSymbolPress, performKeyFeedback,
                onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft, onCursorRight, onSwipeUp, onSwipeDown,
                onKeySwipe, popupEnabled, hintEnabled, Modifier, isNumber,
                if (isNumber) emptyList() else t9Symbols,
                useLargeCornerRadius, roundBottomCorners, segmentationEnabled, isCompact
            )
        } else {
            // Positional arguments follow StandardKeyboardContent's order, with a fresh Modifier
            // in the modifier slot so this Column's own modifier is not applied twice.
            StandardKeyboardContent(
                layout, theme, verticalGap, horizontalGap, onKeyPress, performKeyFeedback,
                onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft, onCursorRight, onSwipeUp, onSwipeDown,
                onKeySwipe, popupEnabled, hintEnabled, Modifier, useLargeCornerRadius, roundBottomCorners,
                segmentationEnabled, keepShiftKey, isCompact, onSpaceLongPressMove, onSpaceLongPressEnd
            )
        }
    }
}

/**
 * Stacks every row of the layout with no spacing between rows, because each KeyView takes its
 * vertical gap from verticalGap itself. Only the last row is flagged as the bottom row, so only
 * its outer keys can get the large corner radius.
 */
@Composable
fun StandardKeyboardContent(
    layout: KeyboardLayout,
    theme: ColorScheme,
    verticalGap: Dp,
    horizontalGap: Dp,
    onKeyPress: (KeyData) -> Unit,
    performKeyFeedback: () -> Unit,
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onSwipeUp: () -> Unit = {},
    onSwipeDown: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false,
    modifier: Modifier = Modifier,
    useLargeCornerRadius: Boolean = false,
    roundBottomCorners: Boolean = false,
    segmentationEnabled: Boolean = false,
    keepShiftKey: Boolean = false,
    isCompact: Boolean = false,
    onSpaceLongPressMove: (ActionItem) -> Unit = {},
    onSpaceLongPressEnd: (ActionItem) -> Unit = {}
) {
    // For an empty layout this is -1, so no row is ever treated as the bottom row.
    val lastRowIndex = layout.rows.lastIndex
    // Top and side padding subtract half a gap and clamp at zero, the same way as the horizontal
    // case above. The bottom uses its own standardBottomPadding.
    val sidePadding = maxOf(AppTheme.paddingSmall - horizontalGap / 2, 0.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = sidePadding,
                top = maxOf(AppTheme.paddingSmall - verticalGap / 2, 0.dp),
                end = sidePadding,
                bottom = AppTheme.standardBottomPadding
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Column(
            modifier = Modifier.offset(y = 0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The positional false is dropLeadingPlaceholder, so placeholders are kept here. The
            // next argument is isBottomRow.
            layout.rows.forEachIndexed { index, row ->
                KeyRowView(
                    row, theme, 0.dp, horizontalGap, verticalGap, KeyLabelAlignment.CENTER, isCompact,
                    onKeyPress, performKeyFeedback, onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft,
                    onCursorRight, onSwipeUp, onSwipeDown, onKeySwipe, popupEnabled, hintEnabled,
                    false,
                    index == lastRowIndex,
                    if (useLargeCornerRadius) AppTheme.radiusLarge else AppTheme.radius,
                    roundBottomCorners,
                    segmentationEnabled,
                    keepShiftKey,
                    onSpaceLongPressMove,
                    onSpaceLongPressEnd
                )
            }
        }
    }
}

/**
 * Lays out the T9-style keyboards as a grid with a side column. A scrollable symbol list spans the
 * left of the first three rows, those three rows sit to its right, and row 3, if it exists, runs
 * full width underneath. Both the side column and the upper rows are shifted up by half a vertical
 * gap so their tops line up.
 */
@Composable
fun T9KeyboardContent(
    layout: KeyboardLayout,
    theme: ColorScheme,
    verticalGap: Dp,
    horizontalGap: Dp,
    onKeyPress: (KeyData) -> Unit,
    onSymbolPress: (String) -> Unit = {},
    performKeyFeedback: () -> Unit,
    onKeyLongPress: (KeyData) -> Unit = {},
    onKeyDown: (KeyData) -> Unit = {},
    onKeyUp: (KeyData) -> Unit = {},
    onCursorLeft: () -> Unit = {},
    onCursorRight: () -> Unit = {},
    onSwipeUp: () -> Unit = {},
    onSwipeDown: () -> Unit = {},
    onKeySwipe: (KeyData) -> Unit = {},
    popupEnabled: Boolean = true,
    hintEnabled: Boolean = false,
    modifier: Modifier = Modifier,
    isNumber: Boolean = false,
    symbols: List<String> = emptyList(),
    useLargeCornerRadius: Boolean = false,
    roundBottomCorners: Boolean = false,
    segmentationEnabled: Boolean = false,
    isCompact: Boolean = false
) {
    // The symbol list spans the first three key rows
    val leftColumnHeight = (52.dp + verticalGap) * 3
    // Four symbol cells share the column height minus one gap. For example, a verticalGap of 8.dp
    // gives a column of (52 + 8) × 3 = 180.dp and symbol cells of (180 − 8) / 4 = 43.dp.
    val symbolKeyHeight = (leftColumnHeight - verticalGap) / 4
    // The preset list depends only on isNumber. The caller-supplied symbols are passed to
    // T9SymbolList separately.
    val presetSymbols = if (isNumber) t9NumberSymbols else t9DefaultSymbols
    if (!isNumber) {
        layout.id == "stroke"
    }
    // Same side padding rule as the other bodies: paddingSmall minus half the gap, clamped at
    // 0.dp.
    val sidePadding = maxOf(AppTheme.paddingSmall - horizontalGap / 2, 0.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = sidePadding,
                top = maxOf(AppTheme.paddingSmall - verticalGap / 2, 0.dp),
                end = sidePadding,
                bottom = AppTheme.paddingMedium
            ),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The box is half a gap wider than 58.55.dp, and its start padding takes that half gap
            // back, leaving 58.55.dp for the list. The top and bottom padding keep the list inside
            // the gaps of the neighboring rows.
            Box(
                modifier = Modifier
                    .width(horizontalGap / 2 + 58.55.dp)
                    .height(leftColumnHeight)
                    .offset(y = -verticalGap / 2)
                    .padding(start = horizontalGap / 2, top = verticalGap / 2, bottom = verticalGap / 2)
            ) {
                // The 0.dp is passed positionally in the slot after the symbol key height. Both
                // symbol lists and both press callbacks are forwarded without change.
                T9SymbolList(
                    Modifier.fillMaxSize(),
                    theme,
                    symbolKeyHeight,
                    0.dp,
                    presetSymbols,
                    symbols,
                    onKeyPress,
                    onSymbolPress,
                    performKeyFeedback
                )
            }
            // Adds half a gap between the symbol column and the key rows, on top of the half gap
            // that each key keeps at its edge.
            Spacer(Modifier.width(horizontalGap / 2))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .offset(y = -verticalGap / 2),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // Only the first three rows go here. The positional true is
                // dropLeadingPlaceholder, so a leading PLACEHOLDER key is removed. isBottomRow
                // keeps its default of false, so these rows always use the normal corner radius.
                layout.rows.take(3).forEachIndexed { _, row ->
                    KeyRowView(
                        row, theme, 0.dp, horizontalGap, verticalGap, KeyLabelAlignment.CENTER, isCompact,
                        onKeyPress, performKeyFeedback, onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft,
                        onCursorRight, onSwipeUp, onSwipeDown, onKeySwipe, popupEnabled, hintEnabled, true,
                        roundOuterCorners = roundBottomCorners,
                        segmentationEnabled = segmentationEnabled
                    )
                }
            }
        }

        val rows = layout.rows
        // Only index 3 is drawn below the grid. Any rows beyond the fourth are not rendered by
        // this body.
        if (rows.size > 3) {
            Box(modifier = Modifier.offset(y = -verticalGap / 2)) {
                // Here the placeholder is kept (false) and isBottomRow is true, so this row's
                // outer keys follow the large-radius and roundBottomCorners rules.
                KeyRowView(
                    rows[3], theme, 0.dp, horizontalGap, verticalGap, KeyLabelAlignment.CENTER, isCompact,
                    onKeyPress, performKeyFeedback, onKeyLongPress, onKeyDown, onKeyUp, onCursorLeft,
                    onCursorRight, onSwipeUp, onSwipeDown, onKeySwipe, popupEnabled, hintEnabled,
                    false,
                    true,
                    if (useLargeCornerRadius) AppTheme.radiusLarge else AppTheme.radius,
                    roundBottomCorners
                )
            }
        }
    }
}

// Reports whether the installed phrase app is recent enough; the result is cached after the first lookup
@Suppress("DEPRECATION")
private fun hasPhrsaeTest(context: Context): Boolean {
    // A non-null cached value, whether true or false, is returned without touching the package
    // manager.
    val cached = KeyboardUiUtils.phraseSupported
    if (cached != null) {
        return cached
    }
    // -1 remains if the lookup throws, which makes the threshold check below false.
    var versionCode = -1L
    try {
        val sdk = Build.VERSION.SDK_INT
        // From API 33 the PackageInfoFlags overload is used. Older versions use the int-flags
        // overload, which is deprecated on newer APIs and is why the deprecation warning is
        // suppressed.
        val info = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo("com.miui.phrase", PackageManager.PackageInfoFlags.of(0))
        } else {
            context.packageManager.getPackageInfo("com.miui.phrase", 0)
        }
        // longVersionCode exists from API 28. Earlier versions widen the int versionCode.
        versionCode = if (sdk >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        Log.w("KeyboardUiUtils", "com.miui.phrase not installed")
    } catch (e: Exception) {
        Log.e("KeyboardUiUtils", "Failed to get phrase versionCode: $e")
    }
    // A missing package or a failed lookup is cached as false like any other result, so it is not
    // retried while the cache is held.
    val supported = versionCode >= 10174L
    KeyboardUiUtils.phraseSupported = supported
    return supported
}

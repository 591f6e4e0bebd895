/*
 * Shows composing text in two composables that take their values from the caller and keep little
 * state of their own. ComposingEditView is a single-line text field that mirrors the caller's text
 * and cursor. It reports edited text through onRawInputChange, pure cursor moves through
 * onCursorChange, and a tap on a back label through onExitEditMode. ComposingTextView shows only
 * the tail of a string in a box capped at a third of the screen width, using a text measurer to
 * pick how many leading characters to drop. letterOffset maps a count of lowercase ASCII letters
 * to a character position.
 */
package keyboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import keyboard.theme.AppTheme
import app.resources2.StringIds

@Composable
fun ComposingEditView(
    composingText: String,
    cursorIndex: Int,
    onCursorChange: (Int) -> Unit,
    onRawInputChange: (String) -> Unit,
    onExitEditMode: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val backgroundColor = AppTheme.colors.background
    val lineColor = Color(0x1A17181A)
    val lineWidth = with(density) { 0.3.dp.toPx() }

    // Internal edit state — TextFieldValue with explicit cursor
    var editValue by remember {
        // The first value puts the cursor at the end of the text, not at cursorIndex; the effect
        // below moves it to cursorIndex after the first composition if they differ.
        mutableStateOf(TextFieldValue(composingText, TextRange(composingText.length)))
    }

    // Sync from parent
    LaunchedEffect(composingText, cursorIndex) {
        // Only a mismatch replaces the local value, so a selection whose end already equals
        // cursorIndex survives; a mismatch collapses any selection to a bare cursor at
        // cursorIndex.
        if (editValue.text != composingText ||
            editValue.selection.end != cursorIndex) {
            editValue = TextFieldValue(composingText, TextRange(cursorIndex))
        }
    }

    val focusRequester = remember { FocusRequester() }

    // Grab focus so the soft keyboard appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, so focus is requested once when the view enters composition, not on every
        // recomposition.
        focusRequester.requestFocus()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .drawBehind {
                // drawBehind comes before padding, so the divider spans the full row width along
                // its bottom edge, over the background fill.
                drawLine(
                    color = lineColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = lineWidth
                )
            }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the field all width left after the spacer and back label, keeping the
        // label at the right end.
        BasicTextField(
            value = editValue,
            onValueChange = { newValue ->
                editValue = newValue
                if (newValue.text != composingText) {
                    // New values are compared with the caller's composingText, not the previous
                    // local value: typing into 'nihao' goes only to onRawInputChange, while
                    // tapping between 'ni' and 'hao' leaves the text unchanged and reports
                    // onCursorChange(2).
                    onRawInputChange(newValue.text)
                } else {
                    onCursorChange(newValue.selection.end)
                }
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            textStyle = TextStyle(
                color = AppTheme.colors.textColor,
                fontSize = 17.sp
            ),
            singleLine = true,
            cursorBrush = SolidColor(Color(0xFF3478F6))
        )

        Spacer(modifier = Modifier.width(12.dp))

        // indication is null, so a tap shows no ripple and only calls onExitEditMode.
        Text(
            text = stringResource(app.resources2.StringIds.composing_edit_back),
            color = AppTheme.colors.hintColor,
            fontSize = 14.sp,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onExitEditMode
            )
        )
    }
}



@Composable
fun ComposingTextView(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val density = LocalDensity.current
    // Maximum width is a third of the screen width
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp / 3
    // Example: on a 360dp screen the box may be at most 120dp wide; the pixel value drives the
    // measuring below.
    val maxWidthPx = with(density) { maxWidth.toPx() }

    // Only the last 100 characters are shown
    val maxComposingLength = 100
    // Cutting to 100 characters first keeps the binary search below to about seven measurements.
    val displayText = if (text.length > maxComposingLength) {
        text.substring(text.length - maxComposingLength)
    } else {
        text
    }

    // Measure the text to decide how many leading characters to drop
    val paddingPx = with(density) { 16.dp.toPx() } // 8.dp left + 8.dp right
    val textMeasurer = rememberTextMeasurer()
    // The full 16dp is always subtracted, whatever start padding is chosen further down.
    val availableTextWidth = maxWidthPx - paddingPx
    // Find the number of leading characters to skip so the remainder fits.
    // displayStartOffset is also used to detect truncation.
    val displayStartOffset = remember(displayText, availableTextWidth) {
        // Returns 0 when the text is empty or already fits, so the search runs only on overflowing
        // text. The measuring style uses 17sp like the Text below, and the two must stay equal for
        // the cut to match what is drawn.
        if (displayText.isEmpty() ||
            textMeasurer.measure(displayText, TextStyle(fontSize = 17.sp)).size.width <= availableTextWidth
        ) return@remember 0
        // Binary search: find minimum `startIdx` such that substring(startIdx) fits within availableTextWidth.
        var lo = 0
        // hi starts at the last index, so at least one character is kept even if it alone is wider
        // than the budget.
        var hi = displayText.length - 1
        while (lo < hi) {
            val mid = (lo + hi) / 2
            val sub = displayText.substring(mid)
            val w = textMeasurer.measure(sub, TextStyle(fontSize = 17.sp)).size.width
            // Suffix width does not grow as mid grows, so a fitting suffix pulls hi down to mid
            // and a too-wide one pushes lo past mid. Example with 10 characters: mid 4 tests the
            // last 6; if they fit the range becomes 0..4, else 5..9.
            if (w <= availableTextWidth) hi = mid else lo = mid + 1
        }
        lo
    }
    val visibleText = if (displayStartOffset > 0 && displayStartOffset < displayText.length) {
        displayText.substring(displayStartOffset)
    } else {
        displayText
    }

    val backgroundColor = AppTheme.colors.background
    val lineColor = Color(0x1A17181A)
    val lineWidth = with(LocalDensity.current) { 0.3.dp.toPx() }
    val cornerRadius = with(LocalDensity.current) { 4.dp.toPx() }

    // The box hugs its text up to maxWidth. Start padding drops to 0 when leading characters were
    // cut, so the clipped text starts flush at the left edge.
    Box(
        modifier = modifier
            .wrapContentWidth(Alignment.Start)
            .widthIn(max = maxWidth)
            .background(backgroundColor, RoundedCornerShape(topEnd = 4.dp))
            .drawBehind {
                drawRoundRect(
                    color = lineColor,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Stroke(width = lineWidth)
                )
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(start = if (displayStartOffset > 0) 0.dp else 8.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // No wrapping and Clip keep a single line; any width beyond the box is cut off at the
        // right.
        Text(
            text = visibleText,
            color = AppTheme.colors.textColor,
            fontSize = 17.sp,
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Clip
        )
    }
}

// Returns the position in text just before the index-th lowercase letter, or text.length if there is none.
fun letterOffset(index: Int, text: String): Int {
    // Counts lowercase ASCII letters while scanning and returns i as soon as the count equals
    // index, checked before looking at character i. Example: index 2 in "ab'c" returns 2, the
    // apostrophe's position, and index 0 returns 0. Uppercase letters, digits and marks are not
    // counted. A negative index, an index above the letter count, or empty text falls through to
    // text.length.
    var letterCount = 0
    for (i in text.indices) {
        if (letterCount == index) return i
        if (text[i] in 'a'..'z') {
            letterCount++
        }
    }
    return text.length
}

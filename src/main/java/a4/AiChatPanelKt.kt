/*
 * Draws a keyboard chat panel that holds no request state of its own: the caller supplies the
 * input text, loading and error flags and the response text, and gets edits, sends, paragraph taps
 * and close back through callbacks. A non-empty response takes over the body, so it shows tappable
 * paragraph cards and hides the input row. Without a response the body shows pulsing dots while
 * loading or an error line, with the input row below. InputRow keeps a local TextFieldValue for
 * the cursor and syncs it with the caller's text in both directions.
 */
package a4

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import keyboard.theme.keyboardColors
import com.mi.ime.R
import app.ime.ui2.ModifierUtils
import app.ime.ui2.NavigationAction

/**
 * Each pass is a pure function of its arguments, so the caller must update inputText from
 * onInputChange and clear responseText before the input row can come back.
 */
@Composable
fun AiChatPanel(
    inputText: String,
    isLoading: Boolean,
    hasError: Boolean,
    responseText: String,
    onInputChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onResultClick: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = keyboardColors()
    // This one flag both shows the continue chip and swaps the body, so a leftover response keeps
    // the input row hidden even when isLoading is true again.
    val hasResponse = responseText.isNotEmpty()
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth()
            .background(colors.panelBackground),
        verticalArrangement = Arrangement.Top
    ) {
        // Header row: title + continue chip + close X
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ai_chat_title),
                color = colors.textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold
            )
            // The chip's click handler comes from NavigationAction with the current context and
            // the fixed argument 11, not from any callback passed to this panel.
            if (hasResponse) {
                Spacer(Modifier.width(8.dp))
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.cardBackground)
                        .clickable(onClick = NavigationAction(context, 11))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(R.string.ai_chat_continue), color = colors.textColor, fontSize = 12.sp)
                    Text(" >", color = colors.textColor, fontSize = 12.sp)
                }
            }
            // The weighted spacer takes all leftover width, which keeps the title and chip on the
            // left and pushes the close box to the right edge.
            Spacer(Modifier.weight(1f))
            // Close X always present
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clickable { onClose() },
                contentAlignment = Alignment.Center
            ) {
                Text("✕", color = colors.textColor, fontSize = 16.sp)
            }
        }

        // Response, loading or error
        if (hasResponse) {
            // The order of the branches sets the precedence: with isLoading true and responseText
            // "a", only the result shows. The error text appears only when there is no response
            // and no load in progress.
            ResultContent(responseText, onResultClick, colors.textColor, colors.cardBackground)
        } else if (isLoading) {
            LoadingContent(colors.accent)
        } else if (hasError) {
            Text(
                text = stringResource(R.string.ai_chat_error),
                color = Color(0xFFE53935),
                fontSize = 13.sp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }

        // Input row (hidden when results are visible)
        if (!hasResponse) {
            InputRow(
                inputText = inputText,
                isLoading = isLoading,
                onInputChange = onInputChange,
                onSendClick = onSendClick,
                textColor = colors.textColor,
                placeholderColor = colors.hintColor,
                inputBackground = colors.cardBackground,
                accent = colors.accent
            )
        }
    }
}

/**
 * Holds the editing state locally and reports only the plain text upward, with a send button gated
 * on that text.
 */
@Composable
fun InputRow(
    inputText: String,
    isLoading: Boolean,
    onInputChange: (String) -> Unit,
    onSendClick: () -> Unit,
    textColor: Color,
    placeholderColor: Color,
    inputBackground: Color,
    accent: Color
) {
    // With no key, remember reads inputText only on the first composition, and later outside
    // changes arrive through the effect below. For "hi" the cursor starts at TextRange(2), after
    // the last character.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(text = inputText, selection = TextRange(inputText.length)))
    }
    // Rebuilds the field whenever the caller's text changes from outside, such as being cleared
    // after a send, and puts the cursor at the end. When the change came from typing here, the new
    // text equals what onValueChange already set, so the field and its selection are kept as is.
    LaunchedEffect(inputText) {
        if (textFieldValue.text != inputText) {
            textFieldValue = TextFieldValue(text = inputText, selection = TextRange(inputText.length))
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text field
        Box(
            modifier = ModifierUtils.roundedClip(16f, Modifier.weight(1f))
                .background(inputBackground)
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The local value is stored first so the selection and composition survive
            // recomposition, and then only its text goes to the caller.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newVal ->
                    textFieldValue = newVal
                    onInputChange(newVal.text)
                },
                modifier = Modifier
                    .fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor),
                singleLine = false,
                maxLines = 3,
                cursorBrush = SolidColor(accent),
                decorationBox = { inner ->
                    Box(Modifier.fillMaxWidth()) {
                        // The hint is drawn in the same Box as the inner field, under it, and it
                        // follows the caller's text rather than the local value.
                        if (inputText.isEmpty()) {
                            Text(
                                stringResource(R.string.ai_chat_input_hint),
                                color = placeholderColor,
                                fontSize = 14.sp
                            )
                        }
                        inner()
                    }
                }
            )
        }

        Spacer(Modifier.width(8.dp))

        // Send button
        val canSend = inputText.isNotEmpty() && !isLoading
        // canSend is false for empty text or during a load. In that case clickable(enabled =
        // false) ignores taps, and the background and tint change to show the button as disabled.
        // A string of only spaces still counts as sendable, because only emptiness is checked.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(if (canSend) accent else inputBackground)
                .clickable(enabled = canSend) { onSendClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_toolbar_ai),
                contentDescription = stringResource(R.string.ai_chat_send),
                modifier = Modifier.size(18.dp),
                tint = if (canSend) Color.White else placeholderColor
            )
        }
    }
}

@Composable
fun LoadingContent(color: Color) {
    // One transition drives all three dots, so their animations share a clock.
    val transition = rememberInfiniteTransition(label = "ai_loading")
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until 3) {
            // Each dot fades from 0.3 to 1.0 over 600 ms and back again. Start offsets of 0, 200
            // and 400 ms make the dots pulse one after another.
            val alpha by transition.animateFloat(
                initialValue = 0.3f,
                targetValue = 1.0f,
                animationSpec = infiniteRepeatable(
                    tween(600),
                    RepeatMode.Reverse,
                    StartOffset(i * 200)
                ),
                label = "ai_dot_$i"
            )
            Box(
                Modifier.size(8.dp)
                    .background(color.copy(alpha = alpha), CircleShape)
            )
            // Gaps go only between dots: after i = 0 and i = 1, and not after the last one.
            if (i < 2) Spacer(Modifier.width(4.dp))
        }
    }
}

/**
 * The accent parameter is used only as the background of each card.
 */
@Composable
fun ResultContent(inputText: String, onResultClick: (String) -> Unit, textColor: Color, accent: Color) {
    val scrollState = rememberScrollState()
    // Keyed on the text, so it splits again only when the response changes. Runs of two or more
    // newlines separate paragraphs, and a single newline stays inside one. For example,
    // "A\n\n\nB\nC\n\n" splits into "A", "B\nC" and "", and the filter drops the empty piece. A
    // line holding only spaces between two newlines does not split.
    val paragraphs = remember(inputText) {
        inputText.split("\n{2,}".toRegex())
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }
    // The column scrolls vertically, so a long response stays readable inside the panel's bounds.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        for (para in paragraphs) {
            // The vertical padding inside the argument spaces the cards apart. Because clickable
            // comes before the 16 dp padding, the whole card, padding included, reacts to taps. A
            // tap passes the trimmed paragraph, not the full response.
            Box(
                modifier = ModifierUtils.roundedClip(12f, Modifier.fillMaxWidth().padding(vertical = 6.dp))
                    .background(accent)
                    .clickable { onResultClick(para) }
                    .padding(16.dp)
            ) {
                Text(para, color = textColor, fontSize = 14.sp, lineHeight = 22.sp)
            }
        }
        // Leaves a gap below the last card so it does not sit against the bottom edge once
        // scrolled to the end.
        Spacer(Modifier.height(6.dp))
    }
}

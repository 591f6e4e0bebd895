/*
 * Builds the AI interaction UI from plain values and callbacks, keeping no state of its own beyond
 * scrolling. AiInteractionScreen layers a full-screen light effect under a bottom-anchored column
 * holding the close button, ContentCard and the input bar. InputBar puts InputFieldWithActions on
 * the styled background. That in turn fills InputField's slots with the mic and send buttons, plus
 * a tap-catching overlay while recording. Several parts are reached through content classes such
 * as InputBarContent, InputFieldContent and SlotLambda.
 */
package ai.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.effect.InputBarBackground
import app.ui.effect.SurroundLightEffect
import theme.LocalInputStyle

/**
 * The AI interaction page: the agent's status and answer above, the input bar with the mic and
 * send buttons below, and a close button.
 */
@Composable
fun AiInteractionScreen(
    textFieldValue: TextFieldValue,
    voiceRecording: Boolean,
    agentSubmitting: Boolean,
    agentErrorHint: Boolean,
    statusText: String,
    outputText: String,
    onTextChange: (TextFieldValue) -> Unit,
    onVoiceToggle: () -> Unit,
    onSendClick: () -> Unit,
    onClose: () -> Unit,
    onStopRecording: () -> Unit,
) {
    // The Box stacks its children, so the light effect, drawn first, sits behind the column.
    Box(modifier = Modifier.fillMaxSize()) {
        // The light shows while recording or while the agent submits; agentErrorHint switches it
        // to its single-color form.
        SurroundLightEffect(visible = voiceRecording || agentSubmitting, singleColor = agentErrorHint, modifier = Modifier.fillMaxSize())
        // Arrangement.Bottom pushes the close button, card and input bar to the bottom edge,
        // leaving any spare height above them.
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Bottom) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Rounded.Close, contentDescription = null)
                }
            }
            // A weight without fill is measured after the unweighted input bar, so the card gets
            // at most the height left over and shrinks rather than pushing the bar off screen.
            ContentCard(statusText, outputText, agentSubmitting, Modifier.weight(1f, fill = false))
            // invoke runs the built content object in this composition, as if it were called
            // directly.
            InputBarContent(textFieldValue, voiceRecording, onTextChange, onSendClick, onVoiceToggle, onStopRecording).invoke()
        }
    }
}

/** The agent's status line and streamed answer; scrolls to the end as the answer grows. */
@Composable
fun ContentCard(statusText: String, outputText: String, thinking: Boolean, modifier: Modifier = Modifier) {
    // Remembered, so the scroll position survives the recompositions that each new answer chunk
    // causes.
    val scrollState = rememberScrollState()
    // A flag kept across effect runs and handed to ScrollToEndEffect together with the scroll
    // state.
    val pendingScroll = remember { mutableStateOf(false) }
    // Keyed on outputText, so every change cancels the previous run and starts a new one; an empty
    // answer passes false.
    LaunchedEffect(outputText) { ScrollToEndEffect(outputText.isNotEmpty(), scrollState, pendingScroll) }
    Column(modifier = modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        // The thinking indicator shows only while thinking with no answer yet; the first answer
        // chunk animates it out.
        AnimatedVisibility(visible = thinking && outputText.isEmpty()) { SlotLambda.VISIBILITY.visibility(this) }
        if (statusText.isNotEmpty()) {
            Text(statusText, color = LocalInputStyle.current.hintColor, fontSize = 13.sp)
        }
        if (outputText.isNotEmpty()) {
            // Capped at 360 dp and scrollable, so a long answer scrolls inside the card instead of
            // growing it.
            Text(
                outputText,
                color = LocalInputStyle.current.textColor,
                fontSize = 15.sp,
                modifier = Modifier.heightIn(max = 360.dp).verticalScroll(scrollState)
            )
        }
    }
}

/** Shown while the agent works on the submitted text. */
@Composable
fun ThinkingBar() {
    // The layout modifier comes first, so SlotLambda.MEASURE measures and places the box including
    // its 8 dp padding.
    Box(
        modifier = Modifier
            .layout { measurable, constraints -> SlotLambda.MEASURE.measure(this, measurable, constraints) }
            .padding(8.dp)
    ) {
        Text(stringResource(StringResources.ai_thinking_title), color = LocalInputStyle.current.hintColor, fontSize = 13.sp)
    }
}

/** The input bar: the field with its actions on the input style's background. */
@Composable
fun InputBar(
    value: TextFieldValue,
    recording: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onSendClick: () -> Unit,
    onMicClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    InputBarBackground(modifier = Modifier.fillMaxWidth()) {
        // The content class gets the six arguments in the same order InputBar received them.
        InputFieldWithActionsContent(value, recording, onValueChange, onSendClick, onMicClick, onSettingsClick).Content()
    }
}

/**
 * The input field with the send (primary) and mic (secondary) buttons; while recording, a tap on
 * the field runs the tertiary action (stop recording).
 */
@Composable
fun InputFieldWithActions(
    value: TextFieldValue,
    recording: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    tertiaryAction: () -> Unit,
) {
    // The field is enabled, editable and multi-line; the same placeholder string serves as both
    // the accessibility label and the visible placeholder.
    InputFieldContent(
        value, true, false, false, stringResource(StringResources.ai_input_placeholder), stringResource(StringResources.ai_input_placeholder),
        onValueChange,
        leadingSlot = {},
        trailingSlot = {
            IconButton(onClick = secondaryAction) { VoiceInputIcon(24f, recording).Content() }
            IconButton(onClick = primaryAction, enabled = value.text.isNotEmpty()) {
                // Send stays disabled while the field is empty; unlike the close icon, its icon
                // has a description for accessibility.
                Icon(Icons.AutoMirrored.Rounded.Send, contentDescription = stringResource(StringResources.ai_send))
            }
        },
        // While recording, a tap on the field stops the recording.
        decorationSlot = { if (recording) Box(Modifier.fillMaxSize().clickable(onClick = tertiaryAction)) },
        innerSlot = {},
    ).Content()
}

/**
 * A text field with a label for accessibility, a placeholder while empty, and slots before, after,
 * under and over the text.
 */
@Composable
fun InputField(
    value: TextFieldValue,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    label: String,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    leadingSlot: @Composable () -> Unit,
    trailingSlot: @Composable () -> Unit,
    decorationSlot: @Composable () -> Unit,
    innerSlot: @Composable () -> Unit,
) {
    val style = LocalInputStyle.current
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
        leadingSlot()
        // Weight 1 gives the field all the width the leading and trailing slots leave. The
        // semantics label names the field for accessibility, since the placeholder disappears once
        // text is typed.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            textStyle = TextStyle(color = style.textColor, fontSize = 15.sp),
            cursorBrush = SolidColor(style.surroundColor),
            modifier = Modifier.weight(1f).semantics { contentDescription = label },
            decorationBox = { inner ->
                Box {
                    // The placeholder is drawn only while the text is empty, so it never overlaps
                    // typed text.
                    if (value.text.isEmpty()) {
                        Text(placeholder, color = style.hintColor, style = MaterialTheme.typography.bodyMedium)
                    }
                    // Later children of a Box draw on top: the text first, then innerSlot, then
                    // decorationSlot. That order puts the recording overlay over the text, where
                    // it receives the taps.
                    inner()
                    innerSlot()
                    decorationSlot()
                }
            }
        )
        trailingSlot()
    }
}

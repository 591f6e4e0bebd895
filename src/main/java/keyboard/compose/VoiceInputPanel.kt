/*
 * Renders a keyboard voice-input panel: a text area that reflects the current recognition state, a
 * round microphone button that either starts or stops recognition, and a bottom bar with a cancel
 * button. voiceInputPanel lays these out in one fixed-height column and passes the same VoiceState
 * to RecognitionDisplay and MicButton. Each of those picks its own text, colours and click
 * behaviour from the VoiceState subtype it receives. The callbacks are handed through unchanged,
 * and the only remembered state is the mic pulse animation.
 */
package keyboard.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.IconDrawableIds
import app.resources2.StringIds
import keyboard.theme.AppTheme
import speech.capture.ErrorEvent
import speech.capture.FinalResultEvent
import speech.capture.PartialResultEvent
import speech.capture.RecognizingEvent
import speech.capture.VoiceState
import speech.capture.VoiceStateActive
import speech.capture.VoiceStateIdle

@Composable
fun voiceInputPanel(
    state: VoiceState,
    onStopClick: () -> Unit,
    onStartClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppTheme.Provide()
    val colors = AppTheme.colorScheme
    // The total height is baseHeight plus extraHeight. The result box has weight(1f), so it gets
    // whatever is left after the 100dp mic area and the control bar's barHeight.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(AppTheme.baseHeight + AppTheme.extraHeight)
            .background(colors.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // 识别结果展示区
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            RecognitionDisplay(state, colors)
        }

        // 麦克风按钮区
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.Center,
        ) {
            MicButton(state, onStopClick, onStartClick)
        }

        // 底部控制栏
        VoiceControlBar(colors, onCancelClick)
    }
}

@Composable
fun RecognitionDisplay(state: VoiceState, colors: keyboard.theme.ColorScheme) {
    // These three strings are resolved on every composition, whatever the state. The error string
    // is resolved only inside its branch because it needs state.message as a format argument.
    val idleText = stringResource(StringIds.voice_idle)
    val initText = stringResource(StringIds.voice_initializing)
    val listeningText = stringResource(StringIds.voice_listening)
    // There is no else branch, so this expression compiles only if these six cases cover every
    // VoiceState. A PartialResultEvent with empty text falls back to the listening prompt.
    // RecognizingEvent and FinalResultEvent show their text as is, even when it is empty.
    val displayText = when (state) {
        is VoiceStateIdle -> idleText
        is VoiceStateActive -> initText
        is PartialResultEvent -> state.text.ifEmpty { listeningText }
        is RecognizingEvent -> state.text
        is FinalResultEvent -> state.text
        is ErrorEvent -> stringResource(StringIds.voice_error, state.message)
    }

    // 空闲、初始化或尚无识别文字时显示提示样式，否则直接显示识别文字
    val showHint = state is VoiceStateIdle || state is VoiceStateActive
            || (state is PartialResultEvent && state.text.isEmpty())
    // Hint states use the smaller 16sp hint colour. Recognised text uses 20sp textColor at full
    // width with 8dp side padding, so long results wrap inside the panel.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (showHint) {
            Text(
                text = displayText,
                color = colors.hintColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            Text(
                text = displayText,
                color = colors.textColor,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                )
        }
    }
}

@Composable
fun MicButton(state: VoiceState, onStopClick: () -> Unit, onStartClick: () -> Unit) {
    // Idle, FinalResultEvent and ErrorEvent all count as inactive, so after a result or an error
    // the button offers to start again.
    val isActive = state is PartialResultEvent || state is RecognizingEvent || state is VoiceStateActive
    val isPartial = state is PartialResultEvent

    val infiniteTransition = rememberInfiniteTransition(label = "mic_pulse")
    // The transition always runs, but when not partial both ends are 1f, so the scale stays at 1.
    // During partial results it swings from 1 to 1.15 over 600ms and reverses, which makes the
    // 80dp box peak at 92dp and still fit the 100dp slot.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = if (isPartial) 1.15f else 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "mic_scale",
    )

    // The button is red while recognition is active and green otherwise.
    val buttonColor = Color(if (isActive) 0xFFE53935 else 0xFF4CAF50)
    val iconColor = Color.White
    val pulseColor = if (isPartial) Color(0x33E53935) else Color.Transparent

    // Scale is applied to the outer box, so the halo and the button grow together.
    Box(
        modifier = Modifier
            .size(80.dp)
            .scale(scale),
        contentAlignment = Alignment.Center,
    ) {
        // 脉冲光环
        if (isPartial) {
            // The 80dp halo sits behind the 64dp button and leaves an 8dp translucent ring around
            // it.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(pulseColor),
            )
        }

        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(buttonColor)
                .clickable {
                    // isActive is read from the state of the last composition, so a tap stops an
                    // active session and starts one in any other state.
                    if (isActive) onStopClick() else onStartClick()
                },
            contentAlignment = Alignment.Center,
        ) {
            // The icon and its content description switch together with isActive, so the spoken
            // label matches the action a tap will take.
            Icon(
                painter = painterResource(
                    id = if (isActive) {
                        IconDrawableIds.ic_mic_on
                    } else {
                        IconDrawableIds.ic_mic
                    }
                ),
                contentDescription = stringResource(
                    if (isActive) StringIds.voice_stop else StringIds.voice_start
                ),
                modifier = Modifier.size(32.dp),
                tint = iconColor,
            )
        }
    }
}

@Composable
fun VoiceControlBar(
    colors: keyboard.theme.ColorScheme,
    onCancelClick: () -> Unit,
) {
    // The bar holds a single centred cancel button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppTheme.barHeight)
            .background(colors.surface)
            .padding(horizontal = AppTheme.barPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VoiceControlButton(
            text = stringResource(StringIds.voice_cancel),
            colors = colors,
            onClick = onCancelClick,
        )
    }
}

@Composable
fun VoiceControlButton(
    text: String,
    colors: keyboard.theme.ColorScheme,
    onClick: () -> Unit,
) {
    // Clip comes before background so the fill is rounded, and clickable comes before padding so
    // the padded area is also tappable.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colors.buttonColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 32.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = colors.textColor, fontSize = 16.sp)
    }
}

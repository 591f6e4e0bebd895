/*
 * Draws the long-press voice bar: a themed strip of fixed height with a wave animation, two slide
 * target zones (undo on the left, search or newline on the right) and a release hint. Each zone
 * writes its root-relative bounds into remembered state when it is laid out. A LaunchedEffect
 * keyed on both rectangles passes them to onBoundsChanged, so the caller can test touches against
 * the current zones. The zones' highlights and subtitles come from sessionState, and the wave
 * plays according to voiceState.
 */
package app.rect

import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import keyboard.theme.AppTheme
import app.resources2.StringIds
import androidx.compose.ui.layout.boundsInRoot
import speech.capture.VoiceMode
import speech.capture.VoiceSessionState
import speech.capture.VoiceState
import speech.capture.VoiceStateActive
import speech.capture.PartialResultEvent

@Composable
fun LongPressVoicePanel(
    voiceState: VoiceState,
    sessionState: VoiceSessionState,
    onBoundsChanged: (RectF, RectF) -> Unit,
    touchPosition: Offset? = null,
    indicatorRatio: Float = 0.5f,
    modifier: Modifier = Modifier
) {
    val theme = AppTheme.current
    // The wave is on only for a PartialResultEvent or a VoiceStateActive; any other VoiceState
    // turns it off.
    val showVoiceIndicator = voiceState is PartialResultEvent || voiceState is VoiceStateActive
    // Both zones start as an empty RectF and are replaced on layout. mutableStateOf uses
    // structural equality by default, and RectF compares coordinates, so an identical rectangle
    // from a later layout pass is not a change.
    val leftZoneBounds = remember { mutableStateOf(RectF()) }
    val rightZoneBounds = remember { mutableStateOf(RectF()) }
    val globalPosition = remember { mutableStateOf(Offset.Zero) }
    // Report the undo and search zone bounds whenever either of them changes
    LaunchedEffect(leftZoneBounds.value, rightZoneBounds.value) {
        // The effect restarts whenever either key differs from the last run, and always reports
        // both rectangles, left first.
        onBoundsChanged(leftZoneBounds.value, rightZoneBounds.value)
    }
    // The theme values are read as dp, so a height of 260 with an inset of 20 gives a 240.dp bar.
    val heightDp = (AppTheme.height - AppTheme.heightInset).dp
    val combinedModifier = modifier
        .fillMaxWidth()
        .height(heightDp)
        .background(theme.barBackground)
        .onGloballyPositioned { globalPosition.value = it.boundsInRoot().topLeft }

    Box(
        modifier = combinedModifier
    ) {
        // The offset draws the content 60dp higher without changing the bar's measured size.
        // Because boundsInRoot includes that placement, the reported zone rectangles are shifted
        // up as well.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = (-60).dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The unweighted hint column is measured first. The remaining height is then split 0.3
            // : 1, so this spacer gets about 23% of it and the wave box about 77%.
            Spacer(modifier = Modifier.weight(0.3f))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                WaveAnimation(
                    showVoiceIndicator,
                    indicatorRatio,
                    20
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two zones each weigh 1, with a 0.3 spacer between them. A 300px row
                    // therefore gives each zone about 130.4px, with a gap of about 39.1px.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .onGloballyPositioned { val r = it.boundsInRoot(); leftZoneBounds.value = RectF(r.left, r.top, r.right, r.bottom) }
                    ) {
                        // Both the highlight and the "release to undo" subtitle depend on
                        // sessionState.inUndo, so they appear and disappear together.
                        SlideActionArea(
                            text = stringResource(StringIds.voice_undo_input),
                            active = sessionState.inUndo,
                            enabled = true,
                            subtitle = if (sessionState.inUndo) stringResource(StringIds.voice_release_to_undo) else null,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    Spacer(modifier = Modifier.weight(0.3f))

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .onGloballyPositioned { val r = it.boundsInRoot(); rightZoneBounds.value = RectF(r.left, r.top, r.right, r.bottom) }
                    ) {
                        // The right zone's label follows sessionState.mode, while its highlight
                        // follows sessionState.inNewline. In a non-search mode, the highlighted
                        // action is therefore a newline.
                        val isSearch = sessionState.mode == VoiceMode.SEARCH
                        // The hint text follows the mode, but it is only shown while inNewline is
                        // set.
                        val releaseHint = if (isSearch)
                            stringResource(StringIds.voice_release_to_search)
                        else
                            stringResource(StringIds.voice_release_to_newline)
                        SlideActionArea(
                            text = if (isSearch)
                                stringResource(StringIds.voice_search)
                            else
                                stringResource(StringIds.voice_newline),
                            active = sessionState.inNewline,
                            enabled = false,
                            subtitle = if (sessionState.inNewline) releaseHint else null,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // This end-of-input hint is shown in every state, below the two zones and
                // separated from them by 12dp.
                Text(
                    text = stringResource(StringIds.voice_release_to_end),
                    color = theme.mainText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/*
 * Holds seven captured arguments and, when invoked in composition, draws either a pinyin segment
 * column or a long-press voice panel. The Any-typed fields are cast differently per branch, and
 * voiceColor and voiceState go to different parameter positions in each.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import speech.capture.VoiceSessionState
import speech.capture.VoiceState
import keyboard.theme.ColorScheme
import app.rect.LongPressVoicePanel

/** Draws one of two composables with the captured arguments, chosen by [id]. */
class ComposeBlock(
  private val id: Int,
  private val voiceColor: Float,
  private val voiceState: Modifier,
  private val voiceColor3: Any,
  private val voiceColor4: Any,
  private val noAction: Any,
  private val pinyinSequence2: Any,
) {
  @Composable
  operator fun invoke() {
    // Only id 0 selects pinyinSegmentColumn; every other value selects LongPressVoicePanel. The
    // caller must fill voiceColor3, voiceColor4, noAction and pinyinSequence2 with the types of
    // the matching branch, or a cast fails at composition.
    when (this.id) {
      0 -> pinyinSegmentColumn(this.voiceColor3 as List<String>,
          this.voiceColor, this.voiceColor4 as (String) -> Unit, this.noAction as
          ColorScheme, this.voiceState, this.pinyinSequence2 as () -> Unit)
      else -> LongPressVoicePanel(this.voiceColor3 as VoiceState, this.voiceColor4
          as VoiceSessionState, this.noAction as (Float, Float) -> Unit,
          this.pinyinSequence2 as Offset, this.voiceColor, this.voiceState)
    }
  }
}

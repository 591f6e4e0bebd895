/*
 * Holds six captured arguments and, when invoked in composition, passes them to one of two
 * composables. The untyped fields are cast to whatever the chosen branch expects, and the same
 * field feeds a different parameter position in each branch.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import speech.capture.VoiceState
import keyboard.theme.ColorScheme
import app.rect.ToolbarController
import app.rect.ToolbarVoicePanel

/** Draws one of two composables with the captured arguments, chosen by [id]. */
class ComposableWrapper2(
  private val id: Int,
  private val onCopyUrl: () -> Unit,
  private val onShareUrl: Float,
  private val onOpenInBrowser: Modifier,
  private val viewMode: Any,
  private val onReportBroken: Any,
) {
  @Composable
  operator fun invoke() {
    // Any id other than 0, negatives included, takes the ToolbarVoicePanel branch. A field holding
    // a value of the wrong type for that branch throws ClassCastException here.
    when (this.id) {
      0 -> handwritingPunctuationColumn(this.onOpenInBrowser,
          this.onShareUrl, this.viewMode as ColorScheme, this.onReportBroken as
          (String) -> Unit, this.onCopyUrl)
      else -> ToolbarVoicePanel(this.viewMode as VoiceState, this.onCopyUrl,
          this.onShareUrl, this.onReportBroken as ToolbarController,
          this.onOpenInBrowser)
    }
  }
}

/*
 * Implements ToolbarState by storing each setter's value in Compose state that composables read,
 * so they recompose when it changes.
 */
package app.rect

import androidx.compose.runtime.mutableStateOf
import speech.capture.LayoutSpec
import speech.capture.ToolbarState

class ToolbarController : ToolbarState {

    /**
     * Starts at IDLE until setPhase is called.
     */
    val phase = mutableStateOf(LayoutSpec.IDLE)
    val text = mutableStateOf("")
    val visible = mutableStateOf(true)

    override fun setPhase(value: LayoutSpec) { phase.value = value }

    override fun setText(value: String) { text.value = value }

    override fun setVisible(value: Boolean) { visible.value = value }
}

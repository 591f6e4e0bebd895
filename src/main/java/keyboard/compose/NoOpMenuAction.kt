package keyboard.compose

import speech.capture.ActionItem

/**
 * Action item callback that ignores the item and does nothing.
 */
internal object NoOpMenuAction : (ActionItem) -> Unit {
    override fun invoke(p1: ActionItem) {}
}

/*
 * Accepts any ActionItem and does nothing with it, returning immediately.
 */
package keyboard.compose

import speech.capture.ActionItem

object NoOpConsumer2 : (ActionItem) -> Unit {
    override fun invoke(item: ActionItem) {
    }
}

package keyboard.compose

import speech.capture.ActionItem

/**
 * Callback that ignores the given [ActionItem].
 */
object NoOpConsumer : (ActionItem) -> Unit {
    /**
     * Discards the item; calling it never has any effect.
     */
    override fun invoke(it: ActionItem) {}
}

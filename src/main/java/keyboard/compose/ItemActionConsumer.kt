package keyboard.compose

import speech.capture.ActionItem

/** No-op consumer for action items. */
internal object ItemActionConsumer : (ActionItem) -> Unit {
    /**
     * Ignores every item, so a list using it reacts to no taps.
     */
    override fun invoke(it: ActionItem) = Unit
}

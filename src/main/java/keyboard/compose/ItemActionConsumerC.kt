package keyboard.compose

import speech.capture.ActionItem

/** No-op consumer for action items. */
internal object ItemActionConsumerC : (ActionItem) -> Unit {
    /**
     * Ignores every item, so a list using it reacts to no taps.
     */
    override fun invoke(it: ActionItem) = Unit
}

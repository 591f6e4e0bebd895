/*
 * ActionItem callback that ignores its argument and has no effect.
 */
package keyboard.compose

import speech.capture.ActionItem

object ModelConsumer2 : (ActionItem) -> Unit {
    override fun invoke(item: ActionItem) {}
}

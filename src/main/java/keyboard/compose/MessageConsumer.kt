/*
 * A singleton ActionItem callback that does nothing with its item.
 */
package keyboard.compose

import speech.capture.ActionItem

internal object MessageConsumer : (ActionItem) -> Unit {
    override fun invoke(item: ActionItem) {
    }
}

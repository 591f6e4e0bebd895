/*
 * Takes an ActionItem and ignores it; a reusable no-op callback.
 */
package keyboard.compose

import speech.capture.ActionItem

object ConsumeEventAction : (ActionItem) -> Unit {
    override fun invoke(it: ActionItem) = Unit
}

/*
 * Provides a callback that takes an ActionItem tap position and performs no action.
 */
package keyboard.compose

import app.compose.callbacks.OneArgFunction
import speech.capture.ActionItem

object TapPositionSink : (ActionItem) -> Unit {
    override fun invoke(p1: ActionItem) {
    }
}

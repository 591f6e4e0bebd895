/*
 * Supplies a zero-argument callback whose invocation does nothing at all.
 */
package keyboard.compose

import app.compose.callbacks.ZeroArgFunction

object DismissAction : ZeroArgFunction {
    override fun invoke() {
    }
}

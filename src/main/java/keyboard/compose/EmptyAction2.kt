/*
 * A shared function object whose invocation does nothing.
 */
package keyboard.compose

object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Zero-argument callback that does nothing and returns Unit when invoked.
 */
package keyboard.compose

object NoOpAction4 : () -> Unit {
    override fun invoke() = Unit
}

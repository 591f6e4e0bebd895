/*
 * Empty zero-argument callback; every call returns Unit and does nothing else.
 */
package keyboard.compose

object EmptyAction5 : () -> Unit {
    override fun invoke() = Unit
}

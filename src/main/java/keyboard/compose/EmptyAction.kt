/*
 * A shared no-argument callback that does nothing when invoked.
 */
package keyboard.compose

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}

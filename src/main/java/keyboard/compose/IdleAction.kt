/*
 * A no-argument callback object whose invoke does nothing at all.
 */
package keyboard.compose

internal object IdleAction : () -> Unit {
    override fun invoke() {}
}

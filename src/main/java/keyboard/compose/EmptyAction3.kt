/*
 * Zero-argument no-op singleton; calling it has no side effects.
 */
package keyboard.compose

object EmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package keyboard.compose

object UnitProvider : () -> Unit {
    override fun invoke() {
    }
}

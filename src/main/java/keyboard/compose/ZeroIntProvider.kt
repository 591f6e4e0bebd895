/*
 * Singleton no-argument function that always returns the Int value zero.
 */
package keyboard.compose

object ZeroIntProvider : () -> Int {
    override fun invoke(): Int = 0
}

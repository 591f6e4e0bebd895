/*
 * Provides one shared Int supplier that returns zero on every call.
 */
package keyboard.compose

/** Always returns 0. */
internal object ZeroProviderB : () -> Int {
    override fun invoke(): Int = 0
}

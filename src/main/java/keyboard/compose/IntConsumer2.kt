/*
 * Singleton Int callback that discards the value it receives and keeps no state.
 */
package keyboard.compose

object IntConsumer2 : (Int) -> Unit {
    override fun invoke(value: Int) {}
}

/*
 * A singleton Int callback that ignores every value passed to it.
 */
package keyboard.compose

internal object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}

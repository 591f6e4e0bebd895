/*
 * Stateless singleton callback; invoking it does nothing and returns Unit.
 */
package keyboard.compose

object EmptyAction22 : () -> Unit {
    override fun invoke() = Unit
}

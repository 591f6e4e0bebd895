/*
 * Supplies one shared callback whose invocation has no effect at all.
 */
package keyboard.compose

/** No-op callback. */
internal object EmptyUnitActionB : () -> Unit {
    override fun invoke() = Unit
}

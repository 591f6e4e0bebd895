package keyboard.compose

/**
 * Action that does nothing.
 */
object NoOpAction6 : () -> Unit {
    /**
     * Invoking it has no effect, which suits callbacks that must be non-null.
     */
    override fun invoke() {}
}

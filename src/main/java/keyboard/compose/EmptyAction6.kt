package keyboard.compose

/** Action that does nothing. */
object EmptyAction6 : () -> Unit {
    /**
     * Shared no-op callback for slots that must be filled but ignore events.
     */
    override fun invoke() { }
}

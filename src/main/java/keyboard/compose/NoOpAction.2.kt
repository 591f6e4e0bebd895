package keyboard.compose

/**
 * Callback that does nothing, for callers that need a no-argument action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}

package app.settings.ui


/**
 * Callback that does nothing.
 */
internal object NoOpCallback2 : () -> Unit {
    /**
     * Shared singleton for places that require a callback but need no action.
     */
    override operator fun invoke() {
        // Intentionally empty.
    }
}

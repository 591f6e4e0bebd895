package app.settings.ui

import app.compose.callbacks.ZeroArgFunction

/**
 * Callback that does nothing.
 */
internal object NoOpCallback2 : ZeroArgFunction {
    /**
     * Shared singleton for places that require a callback but need no action.
     */
    override operator fun invoke() {
        // Intentionally empty.
    }
}

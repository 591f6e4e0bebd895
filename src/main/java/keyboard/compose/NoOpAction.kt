/*
 * A shared callback that does nothing when invoked.
 */
package keyboard.compose

/**
 * No-op function: { }.
 */
class NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }

    companion object {
        val instance = NoOpAction()
    }
}

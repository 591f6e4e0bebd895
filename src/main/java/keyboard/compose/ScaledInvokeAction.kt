/*
 * Calls onClick, then hands onResult whatever KeyFactory.create returns for 1.5f and null; both
 * mode branches do the same thing.
 */
package keyboard.compose

import app.voice.KeyFactory

internal class ScaledInvokeAction(
    private val onClick: () -> Unit,
    private val onResult: (Any?) -> Unit,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                onClick()
                onResult(KeyFactory.create(1.5f, null))
            }

            else -> {
                onClick()
                onResult(KeyFactory.create(1.5f, null))
            }
        }
    }
}

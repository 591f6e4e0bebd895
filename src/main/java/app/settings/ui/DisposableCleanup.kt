/*
 * Gives DisposableEffect a result whose dispose does nothing.
 */
package app.settings.ui

import androidx.compose.runtime.DisposableEffectResult

/** The result of an effect that leaves nothing to undo. */
class DisposableCleanup : DisposableEffectResult {
    override fun dispose() {
    }
}

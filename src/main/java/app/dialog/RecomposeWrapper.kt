/*
 * Wraps a call to OtaUpdateDialog as a composable function value, capturing the update checker and
 * content lambda so the same call can run again.
 */
package app.dialog

import androidx.compose.runtime.Composable
import ota.UpdateChecker

class RecomposeWrapper(
    private val viewModel: UpdateChecker,
    private val content: () -> Unit,
    private val changed: Int,
    private val index: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters the dialog composable with the captured arguments.
        OtaUpdateDialog(
            viewModel,
            content
        )
    }
}

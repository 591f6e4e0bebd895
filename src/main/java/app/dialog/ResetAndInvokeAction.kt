/*
 * Click action that sets the update checker's state to idle first, then runs the given callback.
 */
package app.dialog

import ota.UpdateChecker
import app.update.OtaIdle

class ResetAndInvokeAction(
    private val viewModel: UpdateChecker,
    private val onAction: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.value = OtaIdle.INSTANCE
        onAction()
    }
}
